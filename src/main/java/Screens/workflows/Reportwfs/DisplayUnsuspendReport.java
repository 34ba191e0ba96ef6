package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class DisplayUnsuspendReport extends BasicScreen {

	private class DisableSpecific implements DisableComparator {

		/*
		 * If the user selects to unsuspend the job at a specific date then
		 * the date entry is enabled.  If unsuspend is "never" then the
		 * entry component is disabled.
		 */

		public boolean disable() {
			// Only the 's' choice enables the date. 'n', an empty or an unset value all disable
			// it.
			if (Clib.strEqual(getSimpleData("q1"), "s")) {
				return false;
			}
			return true;
		}
	}

	protected void drawScreen() {
		LabelFieldUnit lf = createLabelField("$<P1130>");
		setGridSizeLabelField(lf, 3, 1);
		setAnchorLabelField(lf, 17);
		addLabelField(lf);
		newline();
		lf = createLabelField("$<P1083:3>");
		setAnchorLabelField(lf, 12);
		addLabelField(lf);
		// Starts with no choice preselected, so the date field stays disabled until 's' is picked.
		RadioButtonUnit rb = createRadioButton("$<specific>;s|$<never:u>;n", "", false);
		setDatacodeRadioButton(rb, "q1");
		setTransparentRadioButton(rb);
		addRadioButton(rb);
		// The date entry is stored under "q2". It is read only when "q1" is 's'.
		WriteFieldUnit wf = createWriteField(10, 10);
		setAnchorWriteField(wf, 18);
		setDisableIfWriteField(wf, new DisableSpecific());
		setGadgetWriteField(wf, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
		setDatacodeWriteField(wf, "q2");
		addWriteField(wf);
	}
}
