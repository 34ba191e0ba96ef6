/*
 * Draws one labelled write field for the name to save the record as, and stores it under Wf.
 */
package Screens.workflows.Z3950wfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

public class SaveMarcRecordScreen extends BasicScreen {
  /**
   * Draw the screen elements.
   */
  protected void drawScreen() {
	LabelFieldUnit label = createLabelField("$<save_record_as:u3>");
	setAnchorLabelField(label, 13);
	addLabelField(label);
	WriteFieldUnit field = createWriteField(50, 1000);
	// The field carries the platform SelectFileWizard gadget, named by its full class path as a
	// string.
	setGadgetWriteField(field,
		 "com.sirsi.platform.builtin.gadgets.Wizards.SelectFileWizard");
	setDatacodeWriteField(field, "Wf");
	addWriteField(field);
	newline();
  }
}
