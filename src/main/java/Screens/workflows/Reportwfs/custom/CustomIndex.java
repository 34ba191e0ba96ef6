/*
 * Draws the index option: when ox equals index and the entry carries p0, one labelled write field
 * is added that edits p0 with the PolicyList_LIBI gadget, which is named by class rather than
 * passed as an instance.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomIndex extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomIndex(DataList entry)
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
	if (Clib.strEqual(getEntryData(entry, "ox"), "index")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit lbl = createLabelField("$<P508:3>");
		setAnchorLabelField(lbl, 13);
		addLabelField(lbl);

		WriteFieldUnit wrt = createWriteField(20, 1000);
		// The gadget is given as a fully qualified class name string, so the compiler does not
		// check that the class exists.
		setGadgetWriteField(wrt, "Wizards.workflows.Gadgets.PolicyList_LIBI");
		setEntryCodeWriteField(wrt, entry, "p0");
		addWriteField(wrt);

		newline();
	    }
	}
	
    }
}
