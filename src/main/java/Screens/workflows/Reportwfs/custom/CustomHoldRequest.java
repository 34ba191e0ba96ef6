/*
 * Builds the hold-request option's rows. Nothing is drawn unless ox equals hold_request. Then each
 * of p0, p1 and p2 that the entry carries gets its own labelled verify field bound to that item.
 * Rows come out in p0, p1, p2 order and each ends with newline, so an absent item leaves no blank
 * row.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomHoldRequest extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomHoldRequest(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	if (Clib.strEqual(getEntryData(entry, "ox"), "hold_request")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P1163:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// The choices are pipe-separated label;value pairs, so the value kept for p0 is one of
		// CALL, COPY, TITLE or SYSTEM, while the $<...> part is what is shown.
		String s = "+$<call:u>;CALL|+$<copy:u>;COPY|+$<title:u>;TITLE|+$<system:u>;SYSTEM";
		VerifyFieldUnit vfy = createVerifyField(s, 10);
		setEntryCodeVerifyField(vfy, entry, "p0");
		addVerifyField(vfy);

		newline();
	    }

	    if (isEntryDataPresent(entry, "p1")) {
		LabelFieldUnit lbl = createLabelField("$<P492:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// p1 and p2 are both checked against the same *RQST code.
		VerifyFieldUnit vfy = createVerifyField("*RQST", 10);
		setEntryCodeVerifyField(vfy, entry, "p1");
		addVerifyField(vfy);

		newline();
	    }

	    if (isEntryDataPresent(entry, "p2")) {
		LabelFieldUnit lbl = createLabelField("$<P406:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		VerifyFieldUnit vfy = createVerifyField("*RQST", 10);
		setEntryCodeVerifyField(vfy, entry, "p2");
		addVerifyField(vfy);

		newline();
	    }
	}
	
    }
}
