/*
 * Draws the "User Blocked" message as one group box. It holds rows for the number of bills ("UI"),
 * overdue items ("Uq") and estimated amount owed ("Up"), each drawn only when its value is
 * non-empty.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/*****************************************************************************
 *
 * "User Blocked" message screen.
 *
 * */
public class UserBlockedMessageScreen extends BasicScreen
{
	/*****************************************************************************
	 *
	 * Override of the drawScreen method
	 *
	 **/
	protected void drawScreen()
	{
		// "Alerts" group box
		GroupBoxUnit gbxAlerts = createGroupBox(null, 3);
		setAnchorGroupBox(gbxAlerts, 17);
		addGroupBox(gbxAlerts);

		if (!isSimpleDataEmpty("UI"))
		{
			addLabeledComponentToGroupBox(gbxAlerts, "$<num_bills:u3>", 17, null, "UI", new ReadFieldUnit(5));
			newlineToGroupBox(gbxAlerts);
		}

		if (!isSimpleDataEmpty("Uq"))
		{
			addLabeledComponentToGroupBox(gbxAlerts, "$<num_overdue_items:u3>", 17, null, "Uq", new ReadFieldUnit(5));
			newlineToGroupBox(gbxAlerts);
		}

		if (!isSimpleDataEmpty("Up"))
		{
			// The amount gets a 16-wide field against 5 for the two counts, and as the last row it
			// needs no newline after it.
			addLabeledComponentToGroupBox(gbxAlerts, "$<est_amt_owed_bills:u3>", 17, null, "Up", new ReadFieldUnit(16));
		}
	}
}
