/*
 * Draws options for an entry whose "ox" value is "prtcourse": an expandable group box with
 * checkboxes for p0 and p1, then a labelled write field for p2 that uses a gadget class named by a
 * string. Each part is drawn only when the entry holds data for its codes, and all controls write
 * back to the entry.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtCourse extends BasicScreen {

	private DataList entry;

	/**
	 * Constructor
	 */
	public PrtCourse(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Initialization routine.
	 */
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "prtcourse")) {
			// If either p0 or p1 is present, both checkboxes are added, so an entry with only p1
			// still shows the p0 box.
			if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1")) {
				GroupBoxUnit flxGrp_Box = createGroupBox("$<P1214:c>", 0);
				setExpandableGroupBox(flxGrp_Box);
				setGridSizeGroupBox(flxGrp_Box, 2, 1);

				addGroupBox(flxGrp_Box);
				CheckBoxUnit flxChkGrp_Box1 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box1, "$<basic_course_info:u>"); // Basic Course Information
				setEntryCodeCheckBox(flxChkGrp_Box1, entry, "p0");
				addCheckBox(flxChkGrp_Box1);

				CheckBoxUnit flxChkGrp_Box2 = createCheckBoxInGroupBox(flxGrp_Box, "N");
				setLabelCheckBox(flxChkGrp_Box2, "$<P595>");
				setEntryCodeCheckBox(flxChkGrp_Box2, entry, "p1");
				addCheckBox(flxChkGrp_Box2);

				// Packing follows the two added boxes, after the group was given grid size 2, 1.
				packGroupBox(flxGrp_Box);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit flxLbl_Fld = createLabelField("$<P400:3>");
				setAnchorLabelField(flxLbl_Fld, 13);
				addLabelField(flxLbl_Fld);

				WriteFieldUnit flxWrt_Fld = createWriteField(20, 1000);
				setGadgetWriteField(flxWrt_Fld, "Wizards.workflows.Gadgets.PolicyList_Alt_ENID_18_0");
				setEntryCodeWriteField(flxWrt_Fld, entry, "p2");
				addWriteField(flxWrt_Fld);
				newline();
			}
		}

	} // end of drawScreen()
}
