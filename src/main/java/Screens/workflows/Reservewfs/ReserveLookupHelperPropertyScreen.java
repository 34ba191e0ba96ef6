/*
 * Preference screen for the reserve lookup helper, whose single defaults tab lays out three
 * expandable groups of fields. The groups hold the number of items to display (wb), a default
 * stage (wd), and how reserves are identified: a search type radio (wc) and a field choice (wa).
 */
package Screens.workflows.Reservewfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

/**
 * This class is the Property Screen for the Reserve Lookup Helper.
 */
public class ReserveLookupHelperPropertyScreen extends PropertyScreen {

	/**
	 * ReserveLookupHelperPropertyScreen constructor.
	 */
	public ReserveLookupHelperPropertyScreen() {
		// Clears the inherited includeAlwaysOption flag at construction, before any drawing takes
		// place.
		includeAlwaysOption = false;
	}

	/**
	 * Draw the screen.
	 */
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	/**
	 * This class is used as the Defaults Tab block for the Reserve Lookup
	 * Helper Preferences.
	 */
	public class DefaultsTab extends ReservePropertyBlock {

		protected void drawScreen() {

			// draw hidden group field
			addHiddenHelperGroupBoxInGroupBox(addHiddenHelperGroupBox());
			// The hidden helper group is drawn first, above the visible groups.
			newline();

			// display basic defaults
			GroupBoxUnit gb1 = null;
			gb1 = createGroupBox(" $<basic_pref:c> ", 0);
			setExpandableGroupBox(gb1);
			addGroupBox(gb1);
			newlineToGroupBox(gb1);
			GroupBoxUnit gb2 = null;
			gb2 = createGroupBoxInGroupBox(gb1, "", 3);
			setAnchorGroupBox(gb2, 17);
			addGroupBox(gb2);
			// Two-character entry field for the number of items to display.
			addLabeledComponentToGroupBox(gb2, "$<num_of_items_to_display:3u>", 17, null, "wb", new WriteFieldUnit(2, 2));

			// display course/instructor defaults
			newline();
			GroupBoxUnit gb3 = null;
			gb3 = createGroupBox(" $<inst_course> ", 0);
			setExpandableGroupBox(gb3);
			addGroupBox(gb3);
			newlineToGroupBox(gb3);
			GroupBoxUnit gb4 = null;
			gb4 = createGroupBoxInGroupBox(gb3, "", 3);
			setAnchorGroupBox(gb4, 17);
			addGroupBox(gb4);
			// Uses the same INACTIVE, PREPARE and ACTIVE choices as the reserve screens, stored
			// under wd.
			addLabeledComponentToGroupBox(gb4, "$<stage:3u>", 17, null, "wd", new VerifyFieldUnit(stack, "+$<inactive_uc>;INACTIVE|+$<rsv_stage_prepare>;PREPARE|+$<active_uc>;ACTIVE", 10));

			// display identify reserve defaults
			newline();
			GroupBoxUnit gb5 = null;
			gb5 = createGroupBox(" $<identify_reserve> ", 0);
			setExpandableGroupBox(gb5);
			addGroupBox(gb5);
			newlineToGroupBox(gb5);
			GroupBoxUnit gbTemp = null;
			gbTemp = createGroupBoxInGroupBox(gb5, "", 3);
			setAnchorGroupBox(gbTemp, 17);
			addGroupBox(gbTemp);
			RadioButtonUnit rb = null;
			// Options are "label;value" pairs separated by "|", and Search is passed as the
			// initial value.
			rb = new RadioButtonUnit("$<search:c>;Search|$<browse:c>;Browse|$<exact:c>;Exact", "Search", true);
			addLabeledComponentToGroupBox(gbTemp, "$<type:3u>", 17, null, "wc", rb);
			newlineToGroupBox(gbTemp);
			// Offers course ID, course name, instructor ID and instructor name as the choices for
			// wa.
			addLabeledComponentToGroupBox(gbTemp, "$<D278:3u>", 17, null, "wa", new VerifyFieldUnit(stack, "+$<course_id:u>;Course ID||+$<course_name:c>;Course Name||+$<instructor_id:u>;Instructor ID||+$<inst_name:c>;Instructor Name", 10));
		}
	}
}
