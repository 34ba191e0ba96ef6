/*
 * Draws the ibasedb_file option. When ox matches, up to two labelled verify fields are added: one
 * for p0, checked against *IMPF, and one for p1, checked against *IMPV. Each is shown only when
 * the entry carries that item. Both rows follow the same anchor-then-newline pattern, so p1 sits
 * directly under p0, or comes first when p0 is absent.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomIbasedbFile extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomIbasedbFile(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// The ox check gates both rows; p0 and p1 are tested independently inside it, so either can
	// appear without the other.
	if (Clib.strEqual(getEntryData(entry, "ox"), "ibasedb_file")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P411:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		VerifyFieldUnit vfy = createVerifyField("*IMPF", 10);
		setEntryCodeVerifyField(vfy, entry, "p0");
		addVerifyField(vfy);

		newline();
	    }

	    if (isEntryDataPresent(entry, "p1")) {
		LabelFieldUnit lbl = createLabelField("$<volumes:3u>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		VerifyFieldUnit vfy = createVerifyField("*IMPV", 10);
		setEntryCodeVerifyField(vfy, entry, "p1");
		addVerifyField(vfy);

		newline();
	    }
	}
	
    }
}
