/*
 * Draws the report's hold-ratio option: when the entry's ox value is hold_ratio and the entry
 * carries a p0 item, it adds one labelled row whose write field edits p0 through a number range
 * wizard gadget, and in every other case it draws nothing.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomHoldRatio extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomHoldRatio(DataList entry)
    {
	super();
	// Kept for drawScreen, which reads ox from this same entry and binds the field to it.
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	if (Clib.strEqual(getEntryData(entry, "ox"), "hold_ratio")) {
	    // A missing p0 leaves the screen empty even when ox matches, so the entry's items decide
	    // which rows appear.
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P495:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		WriteFieldUnit wrt = createWriteField(10, 22);
		setGadgetWriteField(wrt, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
		setEntryCodeWriteField(wrt, entry, "p0");
		addWriteField(wrt);

		newline();
	    }
	}
	
    }
}
