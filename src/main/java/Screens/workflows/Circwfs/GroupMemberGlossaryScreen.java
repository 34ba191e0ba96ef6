/*
 * Shows one user group membership entry as read-only fields in a glossary. The constructor passes
 * the data list to EntryGlossaryScreen, and drawScreen binds each field to the inherited entry by
 * data code. One expandable unlabeled panel holds two unlabeled columns, and each field is
 * followed by newlineToGroupBox on its own column so it gets a separate row. The left column shows
 * name, responsibility, member count and creation date, and the right column shows short flag
 * fields for charges, holds, bills, payment, notices and group choice.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

/**
 * Group Member Glossary
 */
public class GroupMemberGlossaryScreen extends EntryGlossaryScreen {

	public GroupMemberGlossaryScreen(DataList aList) {
		super(aList);
	}

	protected void drawScreen() {
		GroupBoxUnit memberDataPanel = createGroupBox(null, 3); // No label
		setExpandableGroupBox(memberDataPanel);
		addGroupBox(memberDataPanel);

		// Both columns are anchored with 17 so their labels line up the same way.
		GroupBoxUnit leftGroup = createGroupBoxInGroupBox(memberDataPanel,
				null, 3); // No label
		setAnchorGroupBox(leftGroup, 17);
		addGroupBox(leftGroup);
		GroupBoxUnit rightGroup = createGroupBoxInGroupBox(memberDataPanel,
				null, 3); // No label
		setAnchorGroupBox(rightGroup, 17);
		addGroupBox(rightGroup);

		// Calls alternate between columns, but each column keeps its own rows. Only the order
		// within a column matters: the left column gets "4l", "4d", "4p", "4k", "4n" and "4m" in
		// that order.
		addLabeledComponentToGroupBox(leftGroup, "$<ugrp_name:3>", 17,
				entry, "4l", new ReadFieldUnit(21));
		newlineToGroupBox(leftGroup);
		addLabeledComponentToGroupBox(rightGroup,
				"$<display_charges_tt:3>", 17, entry, "4e",
				new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		addLabeledComponentToGroupBox(leftGroup, "$<resp_policy_tt:3>",
				17, entry, "4d", new ReadFieldUnit(30));
		newlineToGroupBox(leftGroup);
		addLabeledComponentToGroupBox(rightGroup, "$<display_holds_tt:3>",
				17, entry, "4f", new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		addLabeledComponentToGroupBox(leftGroup, "$<resp_level_tt:3>",
				17, entry, "4p", new ReadFieldUnit(30));
		newlineToGroupBox(leftGroup);
		addLabeledComponentToGroupBox(rightGroup,
				"$<checkout_holds_tt:3>", 17, entry, "4g",
				new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		addLabeledComponentToGroupBox(leftGroup, "$<resp_type_tt:3>",
				17, entry, "4k", new ReadFieldUnit(30));
		newlineToGroupBox(leftGroup);
		addLabeledComponentToGroupBox(rightGroup,
				"$<remove_holds_tt:3>", 17, entry, "4q",
				new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		addLabeledComponentToGroupBox(leftGroup, "$<ugrp_number_mem:u3>",
				17, entry, "4n", new ReadFieldUnit(6));
		newlineToGroupBox(leftGroup);
		addLabeledComponentToGroupBox(rightGroup,
				"$<display_bills_tt:3>", 17, entry, "4h",
				new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		addLabeledComponentToGroupBox(leftGroup,
				"$<date_created_tt:3>", 17, entry, "4m",
				new ReadFieldUnit(12));
		newlineToGroupBox(leftGroup);
		addLabeledComponentToGroupBox(rightGroup, "$<pay_bills:3>",
				17, entry, "4i", new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		// The right column keeps going after the left ends, giving it 8 rows against the left
		// column's 6.
		addLabeledComponentToGroupBox(rightGroup,
				"$<notice_master_tt:3>", 17, entry, "4j",
				new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
		addLabeledComponentToGroupBox(rightGroup,
				"$<allow_group_choice_tt:3>", 17, entry, "P6",
				new ReadFieldUnit(2));
		newlineToGroupBox(rightGroup);
	}
}
