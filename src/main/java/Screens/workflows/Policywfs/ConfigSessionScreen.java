/*
 * Session configuration screen with a single centre block. The block shows a read-only explanatory
 * text in its own group box, then a second group box with a library chooser whose value is stored
 * under "wa".
 */
package Screens.workflows.Policywfs;

import Screens.shared.BasicSessionScreen;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class ConfigSessionScreen extends BasicSessionScreen {

	protected void drawDefaults() {
		// A new ConfigSessionBlock is created each time the defaults are drawn.
		addCenterBlock(new ConfigSessionBlock());
	}

	class ConfigSessionBlock extends ScreenBlock {
		protected void drawScreen() {
			// limit policy list
			GroupBoxUnit groupBox = createGroupBox(null, 3);
			addGroupBox(groupBox);
			ReadVarlenFieldUnit readVarlenFieldUnit = createReadVarlenFieldInGroupBox(
					groupBox, 50, 200);
			setValueReadVarlenField(readVarlenFieldUnit,
					"$<limit_policy_list_for_specific_libr>");
			addReadVarlenField(readVarlenFieldUnit);

			// Puts the library group box below the text box rather than beside it.
			newline();

			GroupBoxUnit searchCategoryGroupBox = createGroupBox(null, 3);
			addGroupBox(searchCategoryGroupBox);
			LabelFieldUnit library = createLabelFieldInGroupBox(
					searchCategoryGroupBox, "$<library:u1>");
			addLabelField(library);

			// Options come from the "*LIBR" source, not from a FLOW: reference as in the search
			// blocks.
			VerifyFieldUnit libraryVerifyFieldUnit = createVerifyFieldInGroupBox(
					searchCategoryGroupBox, "*LIBR", 20);
			
			setDatacodeVerifyField(libraryVerifyFieldUnit, "wa");
			addVerifyField(libraryVerifyFieldUnit);
		}
	}

}
