package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.screen.BasicScreen;

/**
 * This screen is used to look up the transit items for another library.
 */
public class LibraryStatusLookupScreen extends BasicScreen {
	protected void drawScreen() {
		// The group box title is padded with spaces on both sides.
		GroupBoxUnit gb = createGroupBox(" $<view_transits_for_another_library:u> ", 0);
		setExpandableGroupBox(gb);
		addGroupBox(gb); // add this groupbox to the screen

		GroupBoxUnit verGB = createGroupBoxInGroupBox(gb, "", 3);
		setAnchorGroupBox(verGB, 17);
		addGroupBox(verGB);

		// The library typed here is stored under p0 and checked through the lookup flow.
		addLabeledComponentToGroupBox(verGB, "$<library:3u>",
				17, null, "p0", new VerifyFieldUnit(stack, "FLOW:Wizards.shared.LookupLibraryCircModify", 15));
	}
}
