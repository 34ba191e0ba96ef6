/*
 * Draws the outreach route policy screen: name and description first, then, when the record
 * carries "ue", a four-way schedule choice whose current value picks the rest of the layout. A
 * value of DATELIST shows a group of eight calendar date fields. Any other value shows one
 * interval field with a unit label. The layout follows the value of "ue" at the moment drawScreen
 * runs, so it reflects the stored choice rather than a later click.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class DisplayOutreachRoute extends DisplayPolicy {
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			// Offers DAILY, WEEKLY, MONTHLY and DATELIST, with DAILY preselected; the chosen code
			// is written back to "ue".
			RadioButtonUnit ru = createRadioButton("$<P288>;DAILY|$<P1263>;WEEKLY|$<P642>;MONTHLY|$<delivery_dates>;DATELIST", "DAILY", true);
			setGridSizeRadioButton(ru, 2, 1);
			setDatacodeRadioButton(ru, "ue");
			setTransparentRadioButton(ru);
			addRadioButton(ru);
			newline();
			// Compared against the raw stored code, so only the exact string DATELIST takes this
			// branch.
			if (Clib.strEqual(getSimpleData("ue"),"DATELIST")) {
				GroupBoxUnit gBU;
				gBU=createGroupBox("$<delivery_dates>",0);
				setGridSizeGroupBox(gBU,2,1);
				setAnchorGroupBox(gBU,17);
				addGroupBox(gBU);
				newline();
				WriteFieldUnit wu;
				// Eight 12-wide calendar fields bound to "ug" through "un", laid out as two rows
				// of four: ug to uj, then uk to un after the group-box line break.
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"ug");
				addWriteField(wu);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"uh");
				addWriteField(wu);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"ui");
				addWriteField(wu);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"uj");
				addWriteField(wu);
				newlineToGroupBox(gBU);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"uk");
				addWriteField(wu);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"ul");
				addWriteField(wu);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"um");
				addWriteField(wu);
				wu=createWriteFieldInGroupBox(gBU,12,12);
				setGadgetWriteField(wu,"com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
				setDatacodeWriteField(wu,"un");
				addWriteField(wu);
			}
			else{
				GroupBoxUnit gBU;
				// Untitled group box holding one sentence-like row: a leading label, the number
				// field "uf", and a trailing unit label.
				gBU=createGroupBox(null,3);
				setGridSizeGroupBox(gBU,2,1);
				setAnchorGroupBox(gBU,17);
				addGroupBox(gBU);
				newline();
				LabelFieldUnit lf;
				lf=createLabelFieldInGroupBox(gBU,"$<delivery_dates_are_every> ");
				setAnchorLabelField(lf,13);
				addLabelField(lf);
				WriteFieldUnit wu;
				// A 6-column field limited to 5 characters that holds how many days, weeks or
				// months lie between deliveries.
				wu=createWriteFieldInGroupBox(gBU,6,5);
				setDatacodeWriteField(wu,"uf");
				addWriteField(wu);
				// The unit label mirrors the stored choice; any value other than DAILY or WEEKLY,
				// including an unexpected one, falls through to the MONTHLY label.
				if(Clib.strEqual(getSimpleData("ue"),"DAILY")) lf=createLabelFieldInGroupBox(gBU,"$<P288>");
				else if(Clib.strEqual(getSimpleData("ue"),"WEEKLY")) lf=createLabelFieldInGroupBox(gBU,"$<P1263>");
				else lf=createLabelFieldInGroupBox(gBU,"$<P642>");
				setAnchorLabelField(lf,17);
				addLabelField(lf);
				newlineToGroupBox(gBU);
			}
		}
	}
}
