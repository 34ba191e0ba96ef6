/*
 * Draws the home-location option: when ox equals home_loc and the entry carries p0, one labelled
 * write field is added that edits p0 with the PolicyList_LOCN gadget, which is named by class
 * rather than passed as an instance.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomHomeLocation extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomHomeLocation(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// Any other ox value, or a missing p0, leaves the screen without components.
	if (Clib.strEqual(getEntryData(entry, "ox"), "home_loc")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P498:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		WriteFieldUnit wrt = createWriteField(20, 5500);
		// The gadget is given as a fully qualified class name string, so the compiler does not
		// check that the class exists.
		setGadgetWriteField(wrt, "Wizards.workflows.Gadgets.PolicyList_LOCN");
		setEntryCodeWriteField(wrt, entry, "p0");
		addWriteField(wrt);

		newline();
	    }
	}
	
    }
}
