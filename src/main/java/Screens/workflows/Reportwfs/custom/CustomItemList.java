/*
 * Draws the itemlist option when ox equals itemlist. It adds a p0 row with a *BLST verify field,
 * then, if p1 or p2 is present, a type radio group on p1 followed by a search string row on p2.
 * One DisableIfNotBibliographic instance, created at the start of drawScreen, is shared by the
 * search label and its write field. It reads p1 from the entry on each call, so both follow the
 * current radio choice.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomItemList extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomItemList(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	DisableIfNotBibliographic dinb = new DisableIfNotBibliographic();
	
	if (Clib.strEqual(getEntryData(entry, "ox"), "itemlist")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<information_desk:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		VerifyFieldUnit vfy = createVerifyField("*BLST", 10);
		setEntryCodeVerifyField(vfy, entry, "p0");
		addVerifyField(vfy);

		newline();
	    }

	    // The p1/p2 block draws both rows together, so an entry holding only p2 still gets the
	    // radio group bound to p1.
	    if (isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2")) {
		LabelFieldUnit lbl = createLabelField("$<type:3u>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		// Each choice is a label;value pair, so p1 stores bibliographic, item or order, and
		// bibliographic is the exact string the comparator tests.
		RadioButtonUnit rb = createRadioButton("$<bib:u>;bibliographic|$<item:u>;item|$<order:u>;order", "", true);
		setEntryCodeRadioButton(rb, entry, "p1");
		setTransparentRadioButton(rb);
		addRadioButton(rb);

		newline();

		lbl = createLabelField("$<search_string:3u>");
		setAnchorLabelField(lbl, 13);
		setDisableIfLabelField(lbl, dinb);
		addLabelField(lbl);

		WriteFieldUnit wrt = createWriteField(20, 2500);
		setGadgetWriteField(wrt, "Wizards.workflows.Gadgets.StringList_100");
		setDisableIfWriteField(wrt, dinb);
		setEntryCodeWriteField(wrt, entry, "p2");
		addWriteField(wrt);

		newline();
	    }
	}

    }
    
    class DisableIfNotBibliographic implements DisableComparator
    {
	public boolean disable()
	{
	    // Example: choosing item stores item in p1, strEqual with bibliographic is false, and
	    // disable() returns true, so the search string row is disabled; choosing bib enables it.
	    return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p1"), "bibliographic");
	}
    }
}
