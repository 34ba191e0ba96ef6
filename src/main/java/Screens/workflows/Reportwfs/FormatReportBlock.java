/*
 * Screen block holding one transparent check box, unchecked by default, that stores the
 * format-report choice in o0.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class FormatReportBlock extends ScreenBlock {

	protected void drawScreen() {
		CheckBoxUnit cb = createCheckBox("N");
		setLabelCheckBox(cb, "$<format_report>");
		setDatacodeCheckBox(cb, "o0");
		setTransparentCheckBox(cb);
		addCheckBox(cb);
	}
}
