/*
 * Draws the policy description and then, only when data code ue is present, one checkbox bound to
 * ue at grid position 1, -1.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;

public class DisplayNetwork extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription( null);
		if (isSimpleDataPresent("ue")) {
			CheckBoxUnit cbx = createCheckBox("N");
			setLabelCheckBox(cbx, "$<domain_name_server>");
			setGridPositionCheckBox(cbx, 1, -1);
			setDatacodeCheckBox(cbx, "ue");
			addCheckBox(cbx);
			newline();
		}
	}
}
