/*
 * Draws up to two checkboxes for an entry whose "ox" value is "prtbill": one bound to code p0 and
 * one bound to p1. Each is shown only when the entry has data for that code.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtBill extends BasicScreen {

	private DataList entry;

	/**
	 * Constructor
	 */
	public PrtBill(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Initialization routine.
	 */
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "prtbill")) {
			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P598>");
				// Binding the box to p0 ties its state to the same entry code tested above, so a
				// box never appears for a code the entry lacks.
				setEntryCodeCheckBox(flxChk_Box, entry, "p0");
				addCheckBox(flxChk_Box);
				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<list_of_charge>"); // List of charges
				setEntryCodeCheckBox(flxChk_Box, entry, "p1");
				addCheckBox(flxChk_Box);
				newline();
			}
		}

	} // end of drawScreen()
}
