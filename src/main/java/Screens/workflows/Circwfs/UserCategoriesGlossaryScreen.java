/*
 * Builds a read-only glossary of five user category values in one group box anchored with 17. Each
 * row gets a new 13-wide read field, labelled with a localized token and bound to its own data
 * code. The balloon help for each field comes from a matching policy description key, and every
 * row except the last ends with a newline.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public 
class UserCategoriesGlossaryScreen extends BasicGlossaryScreen
{
	protected void drawScreen()
	{
		ReadFieldUnit readField;
		GroupBoxUnit groupBox;

		// The same readField variable is reused for every row, but each row gets a fresh
		// ReadFieldUnit so the five fields stay separate components.
		groupBox = createGroupBox("", 3);
		setAnchorGroupBox(groupBox, 17);
		addGroupBox(groupBox);

		readField = new ReadFieldUnit(13);
		addLabeledComponentToGroupBox(groupBox, "$<user_cat1:3u>", 17, null, "PG", readField);
		setBalloonHelpPolicyDescriptionReadField(readField, "CAT1");
		newlineToGroupBox(groupBox);

		readField = new ReadFieldUnit(13);
		addLabeledComponentToGroupBox(groupBox, "$<user_cat2:3u>", 17, null, "PH", readField);
		setBalloonHelpPolicyDescriptionReadField(readField, "CAT2");
		newlineToGroupBox(groupBox);

		readField = new ReadFieldUnit(13);
		addLabeledComponentToGroupBox(groupBox, "$<user_cat3:3u>", 17, null, "P3", readField);
		setBalloonHelpPolicyDescriptionReadField(readField, "CAT3");
		newlineToGroupBox(groupBox);

		readField = new ReadFieldUnit(13);
		addLabeledComponentToGroupBox(groupBox, "$<user_cat4:3u>", 17, null, "P4", readField);
		setBalloonHelpPolicyDescriptionReadField(readField, "CAT4");
		newlineToGroupBox(groupBox);

		readField = new ReadFieldUnit(13);
		addLabeledComponentToGroupBox(groupBox, "$<user_cat5:3u>", 17, null, "P5", readField);
		// No newline follows the fifth row, because nothing else is added to the group box after
		// it.
		setBalloonHelpPolicyDescriptionReadField(readField, "CAT5");
	}
}
