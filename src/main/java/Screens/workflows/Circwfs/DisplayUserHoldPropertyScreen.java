/*
 * Builds the property editor for the display-user-holds workflow from two tabs, helpers and
 * behaviors, each added as a center block by an overridden draw hook. Both tab blocks hand the
 * same library action code to their superclass constructor. The helpers tab adds a group holds
 * helper only when _CFG_FAMILY_CARD is configured to one, and the behaviors tab embeds a holds
 * options block in an expandable group box.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Display User Holds Property Screen
 */
public class DisplayUserHoldPropertyScreen extends CircPropertyScreen {
	/**
	 * Shared by both tab blocks through super(libraryAction).
	 */
	private static final int libraryAction = 11;

	public static final int BUTTON_USERLOOKUP_H = 1;

	public static final int BUTTON_USERDISPLAY_H = 2;

	@Override
	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}

	@Override
	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends CircPropertyBlock {
		public HelpersTab() {
			super(libraryAction);
		}

		protected void drawScreen() {
			GroupBoxUnit isHelpers = addConfigHelperGroupBox();
			// Each DisableIfHelper is keyed by the same data code as the button it controls.
			addButtonToGroupBox(isHelpers, "$<lookup_user_helper>", "wm",
					BUTTON_USERLOOKUP_H, new DisableIfHelper("wm"));
			addFakeButtonToGroupBox(isHelpers, "$<display_user_helper>", "wd",
					new DisableIfHelper("wd"));

			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
				addFakeButtonToGroupBox(isHelpers, "$<dsp_ugrp_holds>", "wp",
						new DisableIfHelper("wp"));
			}
		}
	}

	public class BehaviorsTab extends UserPropertyBlock {

		public BehaviorsTab() {
			super(libraryAction);
		}

		protected void drawScreen() {
			GroupBoxUnit holdGroupBox = createGroupBox("$<hold_info:u>", 0);
			setGridSizeGroupBox(holdGroupBox, 1, 1);
			setExpandableGroupBox(holdGroupBox);
			addGroupBox(holdGroupBox);
			addScreenBlock(createScreenBlockInGroupBox(
					holdGroupBox, new UserHoldsOptionsBlock(false)));
		}
	}

}
