/*
 * Draws the ibaseft_file option. When ox matches, up to two labelled verify fields are added: one
 * for p0, checked against *IMPD, and one for p1, checked against *ARCT. Each is shown only when
 * the entry carries that item. Rows come out in p0, p1 order, each closed by newline, so a missing
 * item leaves no empty row.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomIbaseftFile extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomIbaseftFile(DataList entry)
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
	// appear alone.
	if (Clib.strEqual(getEntryData(entry, "ox"), "ibaseft_file")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P505:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		VerifyFieldUnit vfy = createVerifyField("*IMPD", 10);
		setEntryCodeVerifyField(vfy, entry, "p0");
		addVerifyField(vfy);

		newline();
	    }

	    if (isEntryDataPresent(entry, "p1")) {
		LabelFieldUnit lbl = createLabelField("$<volumes:3u>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// The volumes label matches the ibasedb_file screen's p1 row, but here the value is
		// checked against *ARCT instead.
		VerifyFieldUnit vfy = createVerifyField("*ARCT", 10);
		setEntryCodeVerifyField(vfy, entry, "p1");
		addVerifyField(vfy);

		newline();
	    }
	}
	
    }
}
