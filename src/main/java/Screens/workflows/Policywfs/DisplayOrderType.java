/*
 * Draws the description and, when ue is present, a Type label with a verify field bound to ue and
 * checked against the *OTYP_LIST list, then ends the row.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class DisplayOrderType extends DisplayPolicy {
	@Override
	protected void drawScreen() {
		drawDescription();
		if (isSimpleDataPresent("ue")) {
			{
				LabelFieldUnit lfld = createLabelField("$<type:1u>");
				setAnchorLabelField(lfld, 13);
				addLabelField(lfld);
			}
			{
				VerifyFieldUnit vfy = createVerifyField("*OTYP_LIST", 20);
				setDatacodeVerifyField(vfy, "ue");
				addVerifyField(vfy);
			}
			newline();
		}
	}
}
