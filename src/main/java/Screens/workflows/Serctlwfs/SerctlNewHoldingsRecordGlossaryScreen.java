/*
 * Shows a glossary panel with two labels inside a nested group box, telling the user that the
 * wizard will create a new MARC holdings record and link it to the control record.
 */
package Screens.workflows.Serctlwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class SerctlNewHoldingsRecordGlossaryScreen extends BasicGlossaryScreen
{

	protected void drawScreen()
	{

		GroupBoxUnit box = createGroupBox(null, 3);
		addGroupBox(box);
		GroupBoxUnit glossaryBox = createGroupBoxInGroupBox(box, null, 3);
		addGroupBox(glossaryBox);
		addLabelField(createLabelFieldInGroupBox(glossaryBox, "$<the_wizard_will_automatically_create_a_new_marc_holdings_record:u>"));
		newlineToGroupBox(glossaryBox);
		LabelFieldUnit firstLabel = createLabelFieldInGroupBox(glossaryBox, "$<and_link_it_to_the_control_record>");
		firstLabel.setAnchor(17);
		addLabelField(firstLabel);
	}

}
