/*
 * Draws a coded description entry in one of two modes, chosen by the wc value. When wc equals the
 * localized display text, values are read-only; otherwise the label and default value become
 * editable. It extends BasicScreen directly and draws no description. In edit mode, the default
 * value field ul is tied to the required flag ue through the inner DisableDefaultValue class.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayCodedDescription extends BasicScreen {
	protected void drawScreen() {
		if (isSimpleDataPresent("ug")){
			// The label text is built at draw time from the current uf value followed by a colon.
			LabelFieldUnit lf = createLabelField("$<display_label_for> " + getSimpleData("uf") + ":");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			if (Clib.strEqual(getSimpleData("wc"), "$<display:u>")) {
				ReadFieldUnit rf = createReadField(20);
				setDatacodeReadField(rf, "ug");
				addReadField(rf);
			} else {
				WriteFieldUnit wf = createWriteField(20, 20);
				setDatacodeWriteField(wf, "ug");
				addWriteField(wf);
			}
			newline();
		}

		if (isSimpleDataPresent("ue") || isSimpleDataPresent("ul")){ 
			if (Clib.strEqual(getSimpleData("wc"), "$<display:u>")) {
				// In display mode, ul is shown only when ue is exactly Y; any other ue value shows
				// a not-required label and no ul field.
				if (Clib.strEqual(getSimpleData("ue"), "Y")) {
					LabelFieldUnit lf = createLabelField("$<default_value_required_for_field:1>");
					setAnchorLabelField(lf, 13);
					addLabelField(lf);
					ReadFieldUnit rf = createReadField(6);
					setDatacodeReadField(rf, "ul");
					addReadField(rf);
				} else {
					LabelFieldUnit lf = createLabelField("$<default_value_for_field_not_required>");
					setAnchorLabelField(lf, 13);
					addLabelField(lf);
				}
			} else {
				CheckBoxUnit cb = createCheckBox("N");
				setDatacodeCheckBox(cb,"ue");
				setLabelCheckBox(cb, "$<default_value_required_for_field>");
				setTransparentCheckBox(cb);
				addCheckBox(cb);

				WriteFieldUnit wu = createWriteField(6, 6);
				setDatacodeWriteField(wu, "ul");
				// DisableDefaultValue keeps ul disabled whenever ue is not Y, for example while
				// the checkbox holds N.
				setDisableIfWriteField(wu, new DisableDefaultValue());
				addWriteField(wu);
			}
			newline();
		}

		// The P389, subfield, position and length rows exist only in display mode; edit mode has
		// no fields for uh through uk.
		if (Clib.strEqual(getSimpleData("wc"), "$<display:u>")) {
			if (isSimpleDataPresent("uh")) {
				LabelFieldUnit lf = createLabelField("$<P389:1>");
				setAnchorLabelField(lf, 13);
				addLabelField(lf);

				ReadFieldUnit rf = createReadField(20);
				setDatacodeReadField(rf, "uh");
				addReadField(rf);
				newline();
			}

			if (isSimpleDataPresent("ui")) {
				LabelFieldUnit lf = createLabelField("$<subfield:1>");
				setAnchorLabelField(lf, 13);
				addLabelField(lf);

				ReadFieldUnit rf = createReadField(5);
				setDatacodeReadField(rf, "ui");
				addReadField(rf);
				newline();
			}

			if (isSimpleDataPresent("uj")) {
				LabelFieldUnit lf = createLabelField("$<position:1>");
				setAnchorLabelField(lf, 13);
				addLabelField(lf);

				ReadFieldUnit rf = createReadField(5);
				setDatacodeReadField(rf, "uj");
				addReadField(rf);
				newline();
			}

			if (isSimpleDataPresent("uk")) {
				LabelFieldUnit lf = createLabelField("$<length:1>");
				setAnchorLabelField(lf, 13);
				addLabelField(lf);

				ReadFieldUnit rf = createReadField(5);
				setDatacodeReadField(rf, "uk");
				addReadField(rf);
				newline();
			}
		}
		newline();
	}

	// Disables the default value field unless a default value is required
	private class DisableDefaultValue implements DisableComparator {
		/**
		 * Reads ue on every call instead of caching it, so the answer follows the current data: ue
		 * = Y returns false, and anything else returns true.
		 */
		public boolean disable() {
			return !Clib.strEqual( getSimpleData("ue"), "Y");
		}
	}
}
