/*
 * Draws one group box holding a single labelled write field for the hit position to jump to; the
 * entered value is kept under the data code Ca.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class JumpToHitScreen extends BasicScreen {
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {

	GroupBoxUnit gb1 = createGroupBox("$<jump_hit:u>", 0);
	setAnchorGroupBox(gb1, 17);
	addGroupBox(gb1);

	LabelFieldUnit label = createLabelFieldInGroupBox(
				   gb1, "$<jump_position:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
	WriteFieldUnit field = createWriteFieldInGroupBox(gb1, 5, 1000);
	setAnchorWriteField(field, 17);
	setDatacodeWriteField(field, "Ca");
	addWriteField(field);
  }
}
