/*
 * Draws a title-lookup options box nested inside a configure box, holding two rows with the same
 * layout. Each row has a 15-wide read field set to fill, a transparent checkbox bound to a data
 * code ("ye" on the first row, "yb" on the second), and a button with ID 23 or 24. A
 * newlineToGroupBox after each button ends its row.
 */
package Screens.workflows.Selectionwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.ScreenBlock;

public class ListlineTitleLookupOptionsBlock extends ScreenBlock {

	protected void drawScreen() {

		GroupBoxUnit lookupGroup = createGroupBox(" $<title_lookup_options> ", 0);
		setExpandableGroupBox(lookupGroup);
		addGroupBox(lookupGroup);

		// "configure"
		GroupBoxUnit creationGroup = createGroupBoxInGroupBox(lookupGroup,
				" $<configure> ", 0);
		setExpandableGroupBox(creationGroup);
		addGroupBox(creationGroup);

		GroupBoxUnit group = createGroupBoxInGroupBox(creationGroup, null, 3);
		group.setAnchor(17);
		addGroupBox(group);

		ReadFieldUnit readField = createReadFieldInGroupBox(group, 15);
		readField.setFill(2);
		addReadField(readField);

		CheckBoxUnit checkbox = createCheckBoxInGroupBox(group, "N");
		checkbox.setAnchor(17);
		setTransparentCheckBox(checkbox);
		setDatacodeCheckBox(checkbox, "ye");
		addCheckBox(checkbox);

		addButton(createButtonInGroupBox(group,
				23,
				"$<add_temp_title>"));

		newlineToGroupBox(group);

		readField = createReadFieldInGroupBox(group, 15);
		readField.setFill(2);
		addReadField(readField);
		
		checkbox = createCheckBoxInGroupBox(group, "N");
		checkbox.setAnchor(17);
		setTransparentCheckBox(checkbox);
		setDatacodeCheckBox(checkbox, "yb");
		addCheckBox(checkbox);

		addButton(createButtonInGroupBox(group,
				24,
				"$<smartport_balloon_help>"));

		newlineToGroupBox(group);
	}
}
