/*
 * Lays out the floating map policy screen: the shared description from DisplayPolicy, then a
 * library verify field, an item type list and an include/exclude choice, each only when its data
 * code is present.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayFloatingMap extends DisplayPolicy {

	/**
	 * Draws the custom fields of screen
	 */
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit labelField = createLabelField("$<Library:u1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			VerifyFieldUnit verifyField = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLIBRIncludeAll", 20);
			setDatacodeVerifyField(verifyField, "ue");
			addVerifyField(verifyField);
			newline();
		}
		if (isSimpleDataPresent("ug")) {
			LabelFieldUnit labelField = createLabelField("$<item_types:u1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			WriteFieldUnit writeField = createWriteField(40, 1000);
			setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.SelectPolicies_ITYP");
			// Entries are checked against the item type list, with separate messages for invalid
			// and empty input.
			setValidWriteField(writeField, "*ITYP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
			setDatacodeWriteField(writeField, "ug");
			addWriteField(writeField);
			newline();
		}
		if (isSimpleDataPresent("uf")) {
			// An empty label fills the label position so the radio buttons line up with the fields
			// above; INCLUDE is preselected.
			LabelFieldUnit labelField = createLabelField("");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			RadioButtonUnit radioButton = createRadioButton("$<include_entries:u>;INCLUDE|$<exclude_entries:u>;EXCLUDE", "INCLUDE", false);
			setDatacodeRadioButton(radioButton, "uf");
			addRadioButton(radioButton);
		}
	}

}
