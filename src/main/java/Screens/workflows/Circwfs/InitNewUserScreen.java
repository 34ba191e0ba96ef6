package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.screen.BasicScreen;

public class InitNewUserScreen extends BasicScreen {

	/**
	 * Draws the screen: an expandable group box holding an
	 * <code>IdentifyUserBlock</code> set up for a new user.
	 */
	protected void drawScreen() {

		GroupBoxUnit externalBox = createGroupBox(null, 3);
		setExpandableGroupBox(externalBox);
		addGroupBox(externalBox);

		// Arguments are disableUserId false, no current button, and newUser true, so the block
		// adds a profile field instead of an address.
		IdentifyUserBlock userIDBlock = new IdentifyUserBlock(false, false, true);
		addScreenBlock(createScreenBlockInGroupBox(externalBox, userIDBlock));
	}
}
