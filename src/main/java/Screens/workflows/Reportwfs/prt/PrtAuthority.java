/*
 * Builds a checkbox screen for an entry whose "ox" value is "prtauthority", showing one checkbox
 * for each of the codes p0, p1 and p2 that the entry holds data for. The constructor only stores
 * the entry. drawScreen reads the entry and binds each checkbox back to it by its code, so the
 * code tested for presence and the code bound must match.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtAuthority extends BasicScreen {

	private DataList entry;

	/**
	 * Constructor
	 */
	public PrtAuthority(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Initialization routine.
	 */
	protected void drawScreen() {

		// For any other "ox" value nothing is drawn, and the screen stays empty.
		if (Clib.strEqual(getEntryData(entry, "ox"), "prtauthority")) {
			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P38>");
				setEntryCodeCheckBox(flxChk_Box, entry, "p0");
				addCheckBox(flxChk_Box);
				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P74>");
				setEntryCodeCheckBox(flxChk_Box, entry, "p1");
				addCheckBox(flxChk_Box);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P447>");
				setEntryCodeCheckBox(flxChk_Box, entry, "p2");
				addCheckBox(flxChk_Box);
				newline();
			}
		}

	} // end of drawScreen()
}
