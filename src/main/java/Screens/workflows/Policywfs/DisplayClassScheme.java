/*
 * Builds the classification scheme screen from the inherited description plus one row per code
 * that has data. Sort and make rules use verify fields, case and display order use radio buttons,
 * and the analytic prefix uses a verify flow. The remaining options use checkboxes and plain write
 * fields. The case row alone also depends on a system setting, so it can be hidden even when ug
 * has data.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayClassScheme extends DisplayPolicy {
	@Override
	protected void drawScreen(){
		drawDescription();
		//F0 UE - SORTRULE - Sort rule + VerifyField
		if (isSimpleDataPresent("ue")) {
			LabelFieldUnit lf = createLabelField("$<sort_rule:1u>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			VerifyFieldUnit vf = createVerifyField("*SORT_RULE", 20);
			setDatacodeVerifyField(vf, "ue");
			addVerifyField(vf);

			newline();
		}

		// F1 UF - MAKERULE - Make rule + VerifyField
		if (isSimpleDataPresent("uf")) {
			LabelFieldUnit lf = createLabelField("$<make_rule:1>");
			setAnchorLabelField(lf, 13);
			addLabelField(lf);

			VerifyFieldUnit vf = createVerifyField("*MAKE_RULE", 20);
			setDatacodeVerifyField(vf, "uf");
			addVerifyField(vf);
			
			newline();
		}

		// F2 UG - CASE - Case + RadioButton
		if (Clib.strEqual(ConfigLib.getSystem("useuppercase_item_num"), "N") && isSimpleDataPresent("ug")){
			LabelFieldUnit lbf = createLabelField("$<case:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			// The mixed option stores the value LOWER, not MIXED; the upper option stores UPPER.
			RadioButtonUnit rbu = createRadioButton("$<mixed>;LOWER|$<upper>;UPPER", "UPPER", true);
			setGridSizeRadioButton(rbu, 2, 1);
			setDatacodeRadioButton(rbu,"ug");
			addRadioButton(rbu);
			newline();
		}

		// F3 UH - DISPLAY - Display + RadioButton
		if (isSimpleDataPresent("uh")){
			LabelFieldUnit lbf = createLabelField("$<display:1u>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			// Stores ASCENDING or DESCENDING in uh. It passes an empty second argument, where the
			// case row passes UPPER.
			RadioButtonUnit RB = createRadioButton("$<ascending>;ASCENDING|$<descending>;DESCENDING", "", true);
			setGridSizeRadioButton(RB, 2, 1);
			setDatacodeRadioButton(RB,"uh");
			addRadioButton(RB);
			newline();
		}

		// F4 UI - ANRF - Analytic File Prefix
		if (isSimpleDataPresent("ui")){
			LabelFieldUnit lbf = createLabelField("$<analytic_file_prefix:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			// The prefix is checked by the ClassSchemePrefix flow under Verifywfs, not by the
			// Policywfs verify package used elsewhere.
			VerifyFieldUnit vf = createVerifyField("FLOW:Wizards.workflows.Verifywfs.ClassSchemePrefix", 20);
			setDatacodeVerifyField(vf, "ui");
			addVerifyField(vf);
			newline();
		}

		// F5 UJ - ANYR - Year part of analytic + CheckBox
		if (isSimpleDataPresent("uj")) {
			CheckBoxUnit cb =  createCheckBox("N");
			setLabelCheckBox(cb, "$<preceding_year_part_of_analytic>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"uj");
			addCheckBox(cb);
			newline();
		}

		// F6 UK - LTXT - leading text + WriteField
		if (isSimpleDataPresent("uk")){
			LabelFieldUnit lbf = createLabelField("$<leading_text:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			// Leading and substitute text share the same (15, 40) write-field sizes, and neither
			// has a gadget attached.
			WriteFieldUnit wf =  createWriteField(15,40);
			setDatacodeWriteField(wf, "uk");
			addWriteField(wf);
			newline();
		}

		// F7 UL - STXT - substitute text for analytics + WriteField
		if (isSimpleDataPresent("ul")){
			LabelFieldUnit lbf = createLabelField("$<substitute_text:1>");
			setAnchorLabelField(lbf, 13);
			addLabelField(lbf);

			WriteFieldUnit wf =  createWriteField(15,40);
			setDatacodeWriteField(wf, "ul");
			addWriteField(wf);
			newline();
		}

		// F8 UM - STRP - Strip off Auto-Numbering + CheckBox
		if (isSimpleDataPresent("um")) {
			CheckBoxUnit cb =  createCheckBox("N");
			setLabelCheckBox(cb, "$<strip_auto_number>");
			setGridPositionCheckBox(cb, 1, -1);
			setDatacodeCheckBox(cb,"um");
			addCheckBox(cb);
			newline();
		}
	}
}
