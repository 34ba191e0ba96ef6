/*
 * Draws options for an entry whose "ox" value is "prtcontent": a standalone checkbox for p3 first,
 * then an expandable group box holding checkboxes for p1, p0 and p2. Every control is bound back
 * to the entry by its code.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtContent extends BasicScreen {

	private DataList entry;

	/**
	 * Constructor
	 */
	public PrtContent(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Initialization routine.
	 */
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "prtcontent")) {
			if (isEntryDataPresent(entry, "p3")) {

				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P959>");
				setEntryCodeCheckBox(flxChk_Box, entry, "p3");
				addCheckBox(flxChk_Box);
				newline();
			}

			// The group appears when any one of the three codes is present, and then all three
			// checkboxes are added; for example, an entry with only p2 still gets boxes for p1 and
			// p0.
			if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2")) {

				GroupBoxUnit flxGrp_Box = createGroupBox("$<P204:c>", 0);
				setExpandableGroupBox(flxGrp_Box);
				addGroupBox(flxGrp_Box);

				// This box is created with "Y" where its two siblings use "N".
				CheckBoxUnit flxChkGrp_Box = createCheckBoxInGroupBox(flxGrp_Box, "Y");
				setLabelCheckBox(flxChkGrp_Box, "$<P442>");
				setEntryCodeCheckBox(flxChkGrp_Box, entry, "p1");
				addCheckBox(flxChkGrp_Box);

				CheckBoxUnit flxChkGrp_Box1 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box1, "$<record:u>"); // Record
				setEntryCodeCheckBox(flxChkGrp_Box1, entry, "p0");
				addCheckBox(flxChkGrp_Box1);

				CheckBoxUnit flxChkGrp_Box2 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box2, "$<P1059>");
				setEntryCodeCheckBox(flxChkGrp_Box2, entry, "p2");
				addCheckBox(flxChkGrp_Box2);

				newlineToGroupBox(flxGrp_Box);
				newline();
			}
		}

	} // end of drawScreen()
}
