/*
 * Draws a single check box stored in p0 when the entry's ox value is "all_charges" and p0 is
 * present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAllCharges extends BasicScreen 
{
	
	private DataList entry;

	public CustomAllCharges(DataList entry) {
		super();
		this.entry = entry;
	}

	protected void drawScreen(){

		// Both the ox match and a present p0 are needed, so a missing p0 hides the row entirely.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "all_charges") || !isEntryDataPresent(entry, "p0")) return;
		CheckBoxUnit chkbx = createCheckBox("N"); setGridPositionCheckBox(chkbx, 1, -1); setLabelCheckBox(chkbx, "$<include_all_charges>"); setEntryCodeCheckBox(chkbx, entry, "p0"); addCheckBox(chkbx);
		newline();
	}
	
}
