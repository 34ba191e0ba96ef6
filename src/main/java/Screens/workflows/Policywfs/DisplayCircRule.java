/*
 * Builds the circulation rule editing screen. After the inherited description, it adds one row per
 * field code, and a row appears only when its code has data. Loan periods use verify flows,
 * numeric limits use write fields with the NumberWithUnlimited gadget, and flags use checkboxes,
 * each bound to its code by a set-datacode call. The grace-period block ties three codes together,
 * because its unit labels follow the current uk value. Rows are laid out top to bottom in call
 * order, and each ends with newline() so the next one starts on its own line.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Only drawScreen is overridden here; drawDescription and the create, set and add helpers come
 * from DisplayPolicy.
 */
public class DisplayCircRule extends DisplayPolicy {
	@Override
	protected void drawScreen(){
		drawDescription();

		// F0 UE - LPRD - Loan Periods PD/RD + VerifyField
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit lf = createLabelField("$<P607:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			// The same VerifyLPRD flow also checks the recall and alternate loan periods (um, un),
			// so changing that flow affects all three rows.
			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLPRD", 20);
			setDatacodeVerifyField(vf, "ue");
			addVerifyField(vf);

			newline();
		}

		// F1 UF - BSTR - Billing Structure + VerifyField
		if (isSimpleDataPresent("uf")) {
			LabelFieldUnit lf = createLabelField("$<billing_structure:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyBSTR", 20);
			setDatacodeVerifyField(vf, "uf");
			addVerifyField(vf);
			
			newline();
		}

		// F2 UG - RENEW_LIMIT - Renewal Limit + WriteField
		if (isSimpleDataPresent("ug")){
			LabelFieldUnit lbf = createLabelField("$<renew_limit:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			WriteFieldUnit wf =  createWriteField(9, 9);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(wf, "ug");
			// Pairs the localized unlimited text with the value 25000, one above the 24999 in the
			// gadget name. The renewal, unseen renewal, maximum charge and both grace fields
			// repeat this same pair.
			setValidWriteField(wf, "+$<unlimited:u>;25000", SINGLE_STRING);
			addWriteField(wf);

			newline();
		}

		// F3 UQ - UNSEEN_RENEW_LIMIT - Unseen Renewal Limit + WriteField
		if (isSimpleDataPresent("uq")){
			LabelFieldUnit lbf = createLabelField("$<unseen_renew_limit:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			WriteFieldUnit wf =  createWriteField(9, 9);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(wf, "uq");
			setValidWriteField(wf, "+$<unlimited:u>;25000", SINGLE_STRING);
			addWriteField(wf);

			newline();
		}

		// F4 UH - CHARGEABLE - Chargeable + CheckBox
		if (isSimpleDataPresent("uh")){
			// The checkbox carries its own label through setLabelCheckBox, so no separate label
			// field is created, and it is placed by grid position instead of a label anchor.
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb,"$<chargeable>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"uh");
			addCheckBox(cb);
			newline();
		}

		// F5 UO - MAX_CHRGS - Maximum Charges + WriteField
		if (isSimpleDataPresent("uo")){
			LabelFieldUnit lbf = createLabelField("$<maximum_charges:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			WriteFieldUnit wf =  createWriteField(9, 9);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(wf, "uo");
			setValidWriteField(wf, "+$<unlimited:u>;25000", SINGLE_STRING);
			addWriteField(wf);

			newline();
		}	

		// F6 UK - GRACE_PERIOD, UI - GRACE_MIN, UJ - RECALL_MIN - Displays grace periods are in + RadioButton(UK)
		// and Grace Periods + WriteField(UI)
		if (isSimpleDataPresent("uk") || isSimpleDataPresent("ui") || isSimpleDataPresent("uj")) {
			LabelFieldUnit lf = createLabelField("$<grace_periods_are_in>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			// Options are label;value pairs separated by |, so uk stores DAYS, HOURS or MINUTES.
			RadioButtonUnit rbu = createRadioButton("$<P288:u>;DAYS|$<hours:u>;HOURS|$<minutes:u>;MINUTES", "DAYS", true);
			setDatacodeRadioButton(rbu,"uk");
			setTransparentRadioButton(rbu);
			addRadioButton(rbu);

			newline();

			// Both grace write fields and their unit labels go into this group box;
			// newlineToGroupBox breaks rows inside the box, not on the main screen.
			GroupBoxUnit gb = createGroupBox(null, 3);
			setAnchorGroupBox(gb, 10);
			setGridSizeGroupBox(gb, 2, 1);
			addGroupBox(gb);

			LabelFieldUnit lbf = createLabelFieldInGroupBox(gb, "$<grace_periods>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			WriteFieldUnit wf =  createWriteFieldInGroupBox(gb, 9, 9);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(wf, "ui");
			setValidWriteField(wf, "+$<unlimited:u>;25000", SINGLE_STRING);
			addWriteField(wf);

			// The unit label is picked once, while drawing, from the stored uk value. DAYS gives
			// the P288 text, HOURS gives the hours text, and any other value, MINUTES included,
			// falls through to minutes. For example, uk = HOURS puts the hours label after both
			// fields.
			if (Clib.strEqual(getSimpleData("uk"), "DAYS")) {
				lf = createLabelFieldInGroupBox(gb, "$<P288:u>");
			} else if (Clib.strEqual(getSimpleData("uk"), "HOURS")) {
				lf = createLabelFieldInGroupBox(gb, "$<hours:u>");
			} else {
				lf = createLabelFieldInGroupBox(gb, "$<minutes:u>");
			}
			setAnchorLabelField(lf, 17);
			addLabelField(lf);

			newlineToGroupBox(gb);

			lbf = createLabelFieldInGroupBox(gb, "$<recall_grace_period>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			wf =  createWriteFieldInGroupBox(gb, 9, 9);
			setGadgetWriteField(wf, "Wizards.workflows.Gadgets.NumberWithUnlimited_0_24999");
			setDatacodeWriteField(wf, "uj");
			setValidWriteField(wf, "+$<unlimited:u>;25000", SINGLE_STRING);
			addWriteField(wf);

			// Repeats the same three-way choice so the recall grace field shows the same unit as
			// the grace field above it.
			if (Clib.strEqual(getSimpleData("uk"), "DAYS")) {
				lf = createLabelFieldInGroupBox(gb, "$<P288:u>");
			} else if (Clib.strEqual(getSimpleData("uk"), "HOURS")) {
				lf = createLabelFieldInGroupBox(gb, "$<hours:u>");
			} else {
				lf = createLabelFieldInGroupBox(gb, "$<minutes:u>");
			}
			setAnchorLabelField(lf, 17);
			addLabelField(lf);

			newlineToGroupBox(gb);

			newline();
		}	

		// F9 UL - OVRABL - Overridable + CheckBox
		if (isSimpleDataPresent("ul")){
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb,"$<overridable>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"ul");
			addCheckBox(cb);
			newline();
		}	

		// F10 UM - RECALL_LPRD - Recall Loan Period PD/RD + VerifyField
		if (isSimpleDataPresent("um")) {
			LabelFieldUnit lf = createLabelField("$<recall_loan_period:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLPRD", 20);
			setDatacodeVerifyField(vf, "um");
			addVerifyField(vf);

			newline();
		}

		// F11 UN - ALT_LPRD - Alternate Loan Period PD/RD + VerifyField
		if (isSimpleDataPresent("un")) {
			LabelFieldUnit lf = createLabelField("$<alternate_loan_period:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Policywfs.Verify.VerifyLPRD", 20);
			setDatacodeVerifyField(vf, "un");
			addVerifyField(vf);

			newline();
		}

		// F12 UP - LOAN_HISTORY - Loan History + CheckBox
		if (isSimpleDataPresent("up") && Clib.strEqual(ConfigLib.getConfig("_CFG_LOAN_HISTORY"), "1")){
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb, "$<save_history:u>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"up");
			addCheckBox(cb);
			newline();
		}
	}
}
