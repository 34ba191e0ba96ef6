/*
 * Draws the fund library authorization screen: the shared DisplayPolicy description, then, when
 * "ue" is present, a libraries write field with the SelectPolicies_LIBR gadget attached.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayFundLibraryAuthorization extends DisplayPolicy {

	/**
	 * Draws the custom fields of screen
	 */
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit labelField = createLabelField("$<librs:1u>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			WriteFieldUnit writeField = createWriteField(40, 11000);
			setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
			setDatacodeWriteField(writeField, "ue");
			addWriteField(writeField);
			newline();
		}
	}

}
