/*
 * Draws one anchored group box with a single field bound to zd, validated against the RSPB lookup
 * and set to width 10.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class UsergroupsOptionsBlock extends ScreenBlock
{
	protected void drawScreen()
	{
		GroupBoxUnit mainGroup = createGroupBox("", 3);
		setAnchorGroupBox(mainGroup, 17);
		addGroupBox(mainGroup);

		addLabeledComponentToGroupBox(mainGroup, "$<resp_policy_tt:3>", 17, null, "zd",
				new VerifyFieldUnit(stack, "*RSPB", 10, true));
		newlineToGroupBox(mainGroup);

	}

}
