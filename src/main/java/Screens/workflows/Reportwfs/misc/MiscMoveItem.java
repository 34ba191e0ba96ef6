/*
 * Options panel for the moveitem report. When ox equals "moveitem", drawScreen adds up to three
 * check boxes for codes p0, p1 and p2, in that order. Each sits on its own row and is bound to the
 * shared entry.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscMoveItem extends BasicScreen {
	
	private DataList entry;
	
	public MiscMoveItem(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {
		
		if (Clib.strEqual(getEntryData(entry, "ox"), "moveitem")) {
			
			if (isEntryDataPresent(entry, "p0")) {
				// Every box is created with "N" and given grid position 1, -1, like the check
				// boxes on the mailer and spinenew screens.
				CheckBoxUnit unselected = createCheckBox("N");
				setGridPositionCheckBox(unselected,1,-1);
				setLabelCheckBox(unselected, "$<print_list_selected:c>");
				setEntryCodeCheckBox(unselected, entry, "p0");
				addCheckBox(unselected);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit moved = createCheckBox("N");
				setGridPositionCheckBox(moved,1,-1);
				setLabelCheckBox(moved, "$<print_list_moved:c>");
				setEntryCodeCheckBox(moved, entry, "p1");
				addCheckBox(moved);
				newline();
			}
			
			if (isEntryDataPresent(entry, "p2")) {
				CheckBoxUnit exception = createCheckBox("N");
				setGridPositionCheckBox(exception,1,-1);
				setLabelCheckBox(exception, "$<print_list_exception:c>");
				setEntryCodeCheckBox(exception, entry, "p2");
				addCheckBox(exception);
				newline();
			}
		} 
	}
}
