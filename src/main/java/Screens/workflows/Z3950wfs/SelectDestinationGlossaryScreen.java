/*
 * Shows one gateway's glossary details as three stacked rows of label and display field. The rows
 * show the name from Mm, the description from Ma and the IP address from Md. All three sit in a
 * single group box that is pinned to grid position 0,0 and set to expand.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class SelectDestinationGlossaryScreen extends BasicGlossaryScreen {
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {

	GroupBoxUnit gb1 = createGroupBox("$<gateway:c>", 0);
	setGridPositionGroupBox(gb1, 0, 0);
	setExpandableGroupBox(gb1);
	addGroupBox(gb1);
	LabelFieldUnit label = createLabelFieldInGroupBox(gb1, "$<name:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
        // Each field is created with the same 50 and 1000 size arguments; only the data code
        // differs between rows.
        ReadVarlenFieldUnit field = createReadVarlenFieldInGroupBox(gb1, 50, 1000);
	setDatacodeReadVarlenField(field, "Mm");
	addReadVarlenField(field);
        newlineToGroupBox(gb1);

	label = createLabelFieldInGroupBox(gb1, "$<description:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
        ReadVarlenFieldUnit field2 = createReadVarlenFieldInGroupBox(gb1, 50, 1000);
	setDatacodeReadVarlenField(field2, "Ma");
	addReadVarlenField(field2);
        newlineToGroupBox(gb1);

	label = createLabelFieldInGroupBox(gb1, "$<ip_address:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
        ReadVarlenFieldUnit field3 = createReadVarlenFieldInGroupBox(gb1, 50, 1000);
	setDatacodeReadVarlenField(field3, "Md");
	addReadVarlenField(field3);
        newlineToGroupBox(gb1);
  }
}
