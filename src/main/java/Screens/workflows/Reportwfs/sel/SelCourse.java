/*
 * Builds the selection screen for course reports from the DataList entry passed to the
 * constructor. drawScreen draws nothing unless the entry's "ox" value equals "selcourse". After
 * that check it looks at the keys p0 to p3 in order. For each key that has data it adds an
 * anchored label and a gadget-backed write field bound to that key, then ends the row. Absent keys
 * are skipped, so the screen shows only the criteria the entry carries, always in p0, p1, p2, p3
 * order.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Description: Define the selection screen for course reports
 */

public class SelCourse extends BasicScreen {
	/**
	 * Source of the "ox" selector and of the p0 to p3 values the fields are bound to; assigned
	 * once by the constructor and read by every drawScreen check.
	 */
	private DataList entry;

	public SelCourse(DataList entry) {
		super();
		this.entry = entry;
	}// SelCourse

	/**
	 * Define the screen
	 */
	protected void drawScreen() {
		// sld and llf are reused by every block, and each block assigns both before use, so a
		// skipped block leaves nothing behind for the next one.
		WriteFieldUnit sld;
		LabelFieldUnit llf;

		// Any other "ox" value leaves the screen empty, including one the entry lacks.
		if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selcourse")) {
			if (this.isEntryDataPresent(this.entry, "p0")) {
				llf = this.createLabelField("$<ext_info_s:3u>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				sld = this.createWriteField(20, 2500);
				this.setGadgetWriteField(
						sld,
						"Wizards.workflows.Gadgets.VEDList_CourseExtInfo");
				this.setEntryCodeWriteField(sld, this.entry, "p0");
				this.addWriteField(sld);
				this.newline();
			}// ext_info_s:u

			if (this.isEntryDataPresent(this.entry, "p1")) {
				llf = this.createLabelField("$<P766:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				// p1 and p2 get identical number-range fields with 10, 22 sizing; only the label
				// token and the bound key differ.
				sld = this.createWriteField(10, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p1");
				this.addWriteField(sld);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p2")) {
				llf = this.createLabelField("$<P772:3>");
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);

				sld = this.createWriteField(10, 22);
				this.setGadgetWriteField(sld, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				this.setEntryCodeWriteField(sld, this.entry, "p2");
				this.addWriteField(sld);
				this.newline();
			}

			if (this.isEntryDataPresent(this.entry, "p3")) {
				llf = this.createLabelField("$<terms_offered:3u>");
			
				this.setAnchorLabelField(llf,
						13);
				this.addLabelField(llf);
				sld = this.createWriteField(20, 5500);
				this.setGadgetWriteField(sld,
						"Wizards.workflows.Gadgets.PolicyList_CTRM");
				// Only the p3 field gets a valid-value list; "|" and "," are passed as the two
				// separators that go with it.
				this.setValidWriteField(sld, "*CTRM|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
 
				this.setEntryCodeWriteField(sld, this.entry, "p3");
				this.addWriteField(sld);
				this.newline();
			}// terms_offered


		}// selcourse
	}// drawScreen

}// SelCourse
