/*
 * Builds the clearance policy screen. After the inherited description, it adds numeric rows for
 * clearance level and purge period, then checkboxes for charge receipt, destruction certificate
 * and classified; each row appears only when its code has data.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayClearance extends DisplayPolicy{
	@Override
	protected void drawScreen(){
		drawDescription();

		//F0 UE - CLNM - Clearance Level + WriteField
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit lf = createLabelField("$<clearance_level:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			WriteFieldUnit wf = createWriteField(5,5);
			// The two numeric rows differ only in gadget: Number_0_99 for the level and
			// Number_0_32000 for the purge period. Both use the same (5, 5) field sizes.
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.Number_0_99");
			setDatacodeWriteField(wf, "ue");
			addWriteField(wf);
			newline();
		}

		//F1 UF - PGPR - Purge Period + WriteField
		if (isSimpleDataPresent("uf")){
			LabelFieldUnit lf = createLabelField("$<purge_period:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);
			WriteFieldUnit wf = createWriteField(5,5);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.Number_0_32000");
			setDatacodeWriteField(wf, "uf");
			addWriteField(wf);
			newline();
		}

		//F2 UG - CHGRCPT - Charge Receipt + CheckBox
		if (isSimpleDataPresent("ug")){
			// Each checkbox binds its state to its own code (ug, uh, ui) and is placed by grid
			// position rather than a label anchor.
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb, "$<charge_receipt>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"ug");
			addCheckBox(cb);
			newline();
		}

		//F3 UH - DSRT - Destruction Certificate + CheckBox
		if (isSimpleDataPresent("uh")){
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb, "$<destruction_certificate>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"uh");
			addCheckBox(cb);
			newline();
		}

		//F4 UI - ACLA - Classified + CheckBox
		if (isSimpleDataPresent("ui")){
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb, "$<classified>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"ui");
			addCheckBox(cb);
			newline();
		}
	}
}
