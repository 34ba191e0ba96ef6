/*
 * Draws the item option when ox equals item. Up to three rows are added: p0 and p1 as plain write
 * fields, and p2 as a verify field checked against *ITYP, each only if the entry carries that
 * item. Rows come out in p0, p1, p2 order and each ends with newline, so skipped items leave no
 * empty row.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomItem extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomItem(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// For any other ox value nothing is drawn.
	if (Clib.strEqual(getEntryData(entry, "ox"), "item")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P1082:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// p0 and p1 share the same field size and have no gadget or upper-casing, unlike the item
		// ID screens.
		WriteFieldUnit wrt = createWriteField(20, 40);
		setEntryCodeWriteField(wrt, entry, "p0");
		addWriteField(wrt);

		newline();
	    }

	    if (isEntryDataPresent(entry, "p1")) {
		LabelFieldUnit lbl = createLabelField("$<P384:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		WriteFieldUnit wrt = createWriteField(20, 40);
		setEntryCodeWriteField(wrt, entry, "p1");
		addWriteField(wrt);

		newline();
	    }

	    if (isEntryDataPresent(entry, "p2")) {
		LabelFieldUnit lbl = createLabelField("$<item_type:3u>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// Only p2 is checked against a list code; p0 and p1 take free text.
		VerifyFieldUnit vfy = createVerifyField("*ITYP", 10);
		setEntryCodeVerifyField(vfy, entry, "p2");
		addVerifyField(vfy);

		newline();
	    }
	}
	
    }
}
