/*
 * Builds the largest of these option screens, for an entry whose "ox" value is "prtfund". Controls
 * are added in a fixed top-to-bottom order: an expandable group of three checkboxes (p0 to p2), a
 * second expandable group of five (p3 to p6 and pC), a label with a four-choice radio button for
 * p7, then separate checkboxes for p8 and p9. Each block is drawn only when the entry has data for
 * at least one of its codes, and each control is bound back to the entry by that code.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtFund extends BasicScreen {

	private DataList entry;

	/**
	 * Constructor
	 */
	public PrtFund(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Initialization routine.
	 */
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "prtfund")) {
			// Any one of p0, p1 or p2 being present brings in the whole group with all three
			// boxes.
			if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2")) {
				GroupBoxUnit flxGrp_Box = createGroupBox("$<P454:c>", 0);
				setGridSizeGroupBox(flxGrp_Box, 3, 1);
				setExpandableGroupBox(flxGrp_Box);
				addGroupBox(flxGrp_Box);

				CheckBoxUnit flxChkGrp_Box = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box, "$<extended:u>");
				setEntryCodeCheckBox(flxChkGrp_Box, entry, "p0");
				addCheckBox(flxChkGrp_Box);

				CheckBoxUnit flxChkGrp_Box1 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box1, "$<P574:u>");
				setEntryCodeCheckBox(flxChkGrp_Box1, entry, "p1");
				addCheckBox(flxChkGrp_Box1);

				CheckBoxUnit flxChkGrp_Box2 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box2, "$<misc:u>");
				setEntryCodeCheckBox(flxChkGrp_Box2, entry, "p2");
				addCheckBox(flxChkGrp_Box2);

				// newlineToGroupBox closes the group's single row before newline() moves the
				// screen past the group.
				newlineToGroupBox(flxGrp_Box);
				newline();
			}

			// pC is tested alongside p3 to p6 because its checkbox sits in the same group.
			if (isEntryDataPresent(entry, "p3") || isEntryDataPresent(entry, "p4") || isEntryDataPresent(entry, "p5")
					|| isEntryDataPresent(entry, "p6") || isEntryDataPresent(entry, "pC")) {
				GroupBoxUnit flxGrp_Box = createGroupBox("$<P449:c>", 0);
				setGridSizeGroupBox(flxGrp_Box, 3, 1);
				setExpandableGroupBox(flxGrp_Box);
				addGroupBox(flxGrp_Box);

				CheckBoxUnit flxChkGrp_Box = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box, "$<amount:u>"); // Amount
				setEntryCodeCheckBox(flxChkGrp_Box, entry, "p3");
				addCheckBox(flxChkGrp_Box);

				CheckBoxUnit flxChkGrp_Box1 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box1, "$<P115>");
				setEntryCodeCheckBox(flxChkGrp_Box1, entry, "p4");
				addCheckBox(flxChkGrp_Box1);

				// Breaking the group's row here and again after the next pair lays the five boxes
				// out as p3 with p4, then p5 with p6, then pC alone.
				newlineToGroupBox(flxGrp_Box);

				CheckBoxUnit flxChkGrp_Box2 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box2, "$<nums:u>");
				setEntryCodeCheckBox(flxChkGrp_Box2, entry, "p5");
				addCheckBox(flxChkGrp_Box2);

				CheckBoxUnit flxChkGrp_Box3 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box3, "$<performance:u>"); // Performance
				setEntryCodeCheckBox(flxChkGrp_Box3, entry, "p6");
				addCheckBox(flxChkGrp_Box3);

				newlineToGroupBox(flxGrp_Box);

				CheckBoxUnit flxChkGrp_Box4 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box4, "$<fund_library_authorization:u>"); // Fund/Library Authorizations
				setEntryCodeCheckBox(flxChkGrp_Box4, entry, "pC");
				addCheckBox(flxChkGrp_Box4);

				newline();
			}

			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit flxLbl_Fld = createLabelField("$<P1096:3>");
				setAnchorLabelField(flxLbl_Fld, 12);
				addLabelField(flxLbl_Fld);

				// Options are separated by vertical bars, and each pairs a label with the value
				// after its semicolon, so the four choices carry the values 1 to 4 for p7.
				RadioButtonUnit flxRadio_Btn = createRadioButton("$<P570>;1|$<P571>;2|$<P572>;3|$<P573>;4", "", true);
				setEntryCodeRadioButton(flxRadio_Btn, entry, "p7");
				addRadioButton(flxRadio_Btn);
				newline();
			}

			// p8 and p9 each get their own row outside any group.
			if (isEntryDataPresent(entry, "p8")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<summary:u>"); // Summary
				setEntryCodeCheckBox(flxChk_Box, entry, "p8");
				addCheckBox(flxChk_Box);
				newline();
			}

			if (isEntryDataPresent(entry, "p9")) {
				CheckBoxUnit flxChk_Box = createCheckBox("N");
				setGridPositionCheckBox(flxChk_Box, 1, -1);
				setLabelCheckBox(flxChk_Box, "$<P959>");
				setEntryCodeCheckBox(flxChk_Box, entry, "p9");
				addCheckBox(flxChk_Box);
				newline();
			}
		}

	} // end of drawScreen()
}
