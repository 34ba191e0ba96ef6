/*
 * Draws the label option when ox equals label. It adds up to two checkboxes, on p0 and p1, each
 * only if the entry holds that item. Each box carries its own label text instead of a separate
 * label field.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomLabel extends BasicScreen
{
    // ---------------------------------------------------------------------------
    //  Class Data
    // ---------------------------------------------------------------------------

    private DataList entry;
    
    
    // ---------------------------------------------------------------------------
    //  Constructor
    // ---------------------------------------------------------------------------

    public CustomLabel(DataList entry)
    {
	super();
	this.entry = entry;
    }
    
    
    // ---------------------------------------------------------------------------
    //  Scroll Components Interface
    // ---------------------------------------------------------------------------

    protected void drawScreen()
    {
	
	// Any other ox value leaves the screen empty.
	if (Clib.strEqual(getEntryData(entry, "ox"), "label")) {
	    if (isEntryDataPresent(entry, "p0")) {
		// The box is created with N and bound to p0; the p1 box below follows the same pattern.
		CheckBoxUnit cb = createCheckBox("N");
		setGridPositionCheckBox(cb, 1, -1);
		setLabelCheckBox(cb, "$<P927>");
		setEntryCodeCheckBox(cb, entry, "p0");
		addCheckBox(cb);

		// Each box ends its own row, so the p1 box sits under the p0 box when both exist, or first
		// when p0 is absent.
		newline();
	    }

	    if (isEntryDataPresent(entry, "p1")) {
		CheckBoxUnit cb = createCheckBox("N");
		setGridPositionCheckBox(cb, 1, -1);
		setLabelCheckBox(cb, "$<produce_return_labels>");
		setEntryCodeCheckBox(cb, entry, "p1");
		addCheckBox(cb);

		newline();
	    }
	}
	
    }
}
