/*
 * Draws the item_ids option: when ox matches and p0 is present, one labelled write field for p0 is
 * added, upper-cased and given the ItemList gadget.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomItemIds extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomItemIds(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// Any other ox value, or a missing p0, draws nothing.
	if (Clib.strEqual(getEntryData(entry, "ox"), "item_ids")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P537:1u>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		WriteFieldUnit wrt = createWriteField(20, 10000);
		// Item IDs typed here are forced to upper case.
		upperCaseWriteField(wrt);
		// The gadget is named by a class name string, so the compiler does not check it;
		// CustomItemId uses ChargedItemList instead.
		setGadgetWriteField(wrt, "Wizards.workflows.Gadgets.ItemList");
		setEntryCodeWriteField(wrt, entry, "p0");
		addWriteField(wrt);

		newline();
	    }
	}
	
    }
}
