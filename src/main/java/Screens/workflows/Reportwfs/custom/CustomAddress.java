/*
 * Draws one check box bound to the entry's p0 value, but only for entries whose ox value is
 * "address" and that have p0 present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAddress extends BasicScreen
{
	
	private DataList entry;
	public CustomAddress(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {

		// When either test fails the method returns at once and no row is added.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "address") || !isEntryDataPresent(entry, "p0")) return;
		// The check box starts from "N" and writes its state into p0.
		CheckBoxUnit cb = createCheckBox("N"); setGridPositionCheckBox(cb, 1, -1); setLabelCheckBox(cb, "$<P876>"); setEntryCodeCheckBox(cb, entry, "p0"); addCheckBox(cb);
		newline();
	}
	
}
