/*
 * Shows a prompt and a radio choice stored in ug, where N means system-wide and Y means per
 * library, starting at N.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.screen.BasicScreen;

public class CustomizePolicyConfirmation extends BasicScreen
{
	protected void drawScreen()
	{
		LabelFieldUnit lf = createLabelField("$<customize_policy_list:u7>");
		setAnchorLabelField(lf, 17);
		addLabelField(lf);
		newline();
		
		RadioButtonUnit rb = createRadioButton("$<system_wide:u>;N|$<per_library:u>;Y", "N", false);
		setDatacodeRadioButton(rb, "ug");
		addRadioButton(rb);
	}
}
