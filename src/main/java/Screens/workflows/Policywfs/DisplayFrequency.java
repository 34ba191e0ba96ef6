/*
 * Draws the frequency policy screen: the shared DisplayPolicy description, then a code write field
 * bound to "ue" when that data is present.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayFrequency extends DisplayPolicy {

	/**
	 * Draws the custom fields of screen
	 */
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit labelField = createLabelField("$<code:1u>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);
			WriteFieldUnit writeField = createWriteField(2, 1);
			setDatacodeWriteField(writeField, "ue");
			addWriteField(writeField);
			newline();
		}
	}

}
