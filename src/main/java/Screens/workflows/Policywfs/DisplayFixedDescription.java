/*
 * Builds a screen describing one fixed field, in a read-only view when the "wc" data equals
 * "$<display:u>" and as an editable form otherwise. Each row is drawn only when its data code is
 * present, and newline() closes each row. In the form, the "um" write field is tied to the "ue"
 * checkbox through DisableDefaultValue, which rereads "ue" each time it is asked. The position,
 * length and similar rows appear only in the read-only view.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayFixedDescription extends BasicScreen {

	/**
	 * Draws the custom fields of screen
	 */
	protected void drawScreen() {
		if (isSimpleDataPresent("ug")) {
			// The label embeds the "uf" value, so with "uf" set to X the text becomes
			// "$<display_label_for> X:".
			LabelFieldUnit labelField = createLabelField("$<display_label_for> " + getSimpleData("uf") + ":");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			// Read-only mode shows "ug" as plain text, and any other "wc" value gives an editable
			// field.
			if (Clib.strEqual(getSimpleData("wc"), "$<display:u>")) {
				ReadFieldUnit readField = createReadField(20);
				setDatacodeReadField(readField, "ug");
				addReadField(readField);
			} else {
				WriteFieldUnit writeField = createWriteField(20, 20);
				setDatacodeWriteField(writeField, "ug");
				addWriteField(writeField);
			}
			newline();
		}
		// The row is drawn if either half of the "ue"/"um" pair exists, because the checkbox and
		// the value field are edited together.
		if (isSimpleDataPresent("ue") || isSimpleDataPresent("um")) {
			if (Clib.strEqual(getSimpleData("wc"), "$<display:u>")) {
				// Only a "ue" of exactly "Y" shows the stored default, and any other value, such
				// as "N", shows just the not-required label.
				if (Clib.strEqual(getSimpleData("ue"), "Y")) {
					LabelFieldUnit labelField = createLabelField("$<default_value_required_for_field:1>");
					setAnchorLabelField(labelField, 13);
					addLabelField(labelField);
					ReadFieldUnit readField = createReadField(6);
					setDatacodeReadField(readField, "um");
					addReadField(readField);
				} else {
					LabelFieldUnit labelField = createLabelField("$<default_value_for_field_not_required>");
					setAnchorLabelField(labelField, 13);
					addLabelField(labelField);
				}
			} else {
				// The checkbox is created with "N", a value that DisableDefaultValue treats as not
				// required, so with "ue" at "N" the value field beside it is disabled.
				CheckBoxUnit checkBox = createCheckBox("N");
				setDatacodeCheckBox(checkBox, "ue");
				setLabelCheckBox(checkBox, "$<default_value_required_for_field>");
				setTransparentCheckBox(checkBox);
				addCheckBox(checkBox);
				WriteFieldUnit writeField = createWriteField(6, 6);
				setDatacodeWriteField(writeField, "um");
				setDisableIfWriteField(writeField, new DisableDefaultValue());
				addWriteField(writeField);
			}
			newline();
		}
		if (Clib.strEqual(getSimpleData("wc"), "$<display:u>")) {
			if (isSimpleDataPresent("uh")) {
				LabelFieldUnit labelField = createLabelField("$<P389:1>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				ReadFieldUnit readField = createReadField(20);
				setDatacodeReadField(readField, "uh");
				addReadField(readField);
				newline();
			}
			if (isSimpleDataPresent("ui")) {
				LabelFieldUnit labelField = createLabelField("$<position:1>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				ReadFieldUnit readField = createReadField(5);
				setDatacodeReadField(readField, "ui");
				addReadField(readField);
				newline();
			}
			if (isSimpleDataPresent("uj")) {
				LabelFieldUnit labelField = createLabelField("$<length:1>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				ReadFieldUnit readField = createReadField(5);
				setDatacodeReadField(readField, "uj");
				addReadField(readField);
				newline();
			}
			if (isSimpleDataPresent("un")) {
				LabelFieldUnit labelField = createLabelField("$<added_material_types:1>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				ReadFieldUnit readField = createReadField(1);
				setDatacodeReadField(readField, "un");
				addReadField(readField);
				newline();
			}
		}
		newline();
	}

	/**
	 * Disables the default value field unless a default value is required.
	 */
	private class DisableDefaultValue implements DisableComparator {
		/**
		 * Returns true for anything but exactly "Y" in "ue", so "N" or any other value disables
		 * the default value field.
		 */
		public boolean disable() {
			return !Clib.strEqual(DisplayFixedDescription.this.getSimpleData("ue"), "Y");
		}
	}

}
