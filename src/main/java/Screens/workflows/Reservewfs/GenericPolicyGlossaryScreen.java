/*
 * Shows one anchored label with the policy text, taken from datum "uc" when present and from "WP"
 * otherwise.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class GenericPolicyGlossaryScreen extends BasicGlossaryScreen
{
	protected void drawScreen()
	{
		LabelFieldUnit unit = null;

		if (missingRequiredSimpleData("uc"))
		{
			unit = createLabelField(getSimpleData("WP"));
		}
		else
		{
			unit = createLabelField(getSimpleData("uc"));
		}

		setAnchorLabelField(unit, 17);
		addLabelField(unit);
	}
}
