/*
 * Draws the description and then, each only if its code is present, two whole-number fields: a
 * percentage bound to ue and an interval in days bound to uf.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.graphics.WholeNumberField;

public class DisplayOutreach extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			{
				LabelFieldUnit lfld = createLabelField("$<percent:u1>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				// Both fields use WholeNumberField(0, 4) with anchor 18, while their labels use
				// anchor 13.
				ComponentUnit cbx = createComponent(new WholeNumberField(0, 4));
				setAnchorComponent(cbx, 18);
				setDatacodeComponent(cbx, "ue");
				addComponent(cbx);
			}
			newline();
		}
		if (isSimpleDataPresent("uf")) {
			{
				LabelFieldUnit lfld = createLabelField("$<interval_days:u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				ComponentUnit cbx = createComponent(new WholeNumberField(0, 4));
				setAnchorComponent(cbx, 18);
				setDatacodeComponent(cbx, "uf");
				addComponent(cbx);
			}
			newline();
		}
	}
}
