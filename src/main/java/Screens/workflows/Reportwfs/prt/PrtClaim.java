/*
 * Shows a single checkbox bound to entry code p0, only when the entry's "ox" value is "prtclaim"
 * and the entry has data for p0; otherwise drawScreen adds nothing.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtClaim extends BasicScreen {

	private DataList entry;

	/**
	 * Constructor
	 */
	public PrtClaim(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Initialization routine.
	 */
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "prtclaim")) {
			if (isEntryDataPresent(entry, "p0")) {

				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P959>");
				setEntryCodeCheckBox(flxChk_Box, entry, "p0");
				addCheckBox(flxChk_Box);
				// Ends the row so that any later control starts on a new line.
				newline();
			}
		}

	} // end of drawScreen()
}
