/*
 * Builds the configuration screen for renewing a user's privilege, using the same three-tab layout
 * of behaviors, defaults and helpers. The isHelper flag, fixed at construction, trims the screen
 * when true. The header is not drawn, the user lookup button and its hidden start-with-lookup
 * option are left out, and the end-of-wizard group disappears from the behaviors tab.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class RenewPrivilegePropertyScreen extends CircPropertyScreen {
	private boolean isHelper = false;
	/**
	 * Passed only to the helpers tab constructor; the other two tabs use the default
	 * CircPropertyBlock constructor.
	 */
	private static final int libraryAction = 31;

	public static final int BUTTON_USERLOOKUP_H = 1;
	public static final int BUTTON_USERDISPLAY_H = 2;

	public RenewPrivilegePropertyScreen(boolean isHelper) {
		this.isHelper = isHelper;
	}

	protected void drawHeader() {
		// Skipping super.drawHeader is the only effect isHelper has on the outer screen; its other
		// effects are inside the tabs.
		if (!isHelper) {
			super.drawHeader();
		}
	}

	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}

	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	public class HelpersTab extends CircPropertyBlock {
		public HelpersTab() {
			super(libraryAction);
		}

		protected void drawScreen() {
			GroupBoxUnit helpers = addConfigHelperGroupBox();
			if (!isHelper)
				addButtonToGroupBox(helpers, "$<lookup_user_helper>", "wm", BUTTON_USERLOOKUP_H, new DisableIfHelper("wm"));
			addFakeButtonToGroupBox(helpers, "$<display_user_helper>", "we", new DisableIfHelper("we"));

			if (!isHelper) {
				newline();
				GroupBoxUnit hiddenBox = addHiddenHelperGroupBox();
				// Start-with-lookup (zl) uses DisableIfHelper("wm"), the same condition as the
				// lookup button above, so both are disabled together.
				addCheckBoxToGroupBox(hiddenBox, "$<start_with_lookup>", "zl", true, false, new DisableIfHelper("wm"));
			}
		}
	}

	public class DefaultsTab extends CircPropertyBlock {
		protected void drawScreen() {
			// Autopay payment type and credit reason are stored in wy and wz and checked by the
			// named FLOW verification wizards.
			GroupBoxUnit autoPay = addHelperGroupBox(" $<autopay_defaults:c> ");

			addLabeledComponentToGroupBox(autoPay, "$<payment_type:3u>", 17, null, "wy", new VerifyFieldUnit(stack,
					"FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15, false));
			newlineToGroupBox(autoPay);
			addLabeledComponentToGroupBox(autoPay, "$<credit_reason:3u>", 17, null, "wz", new VerifyFieldUnit(stack,
					"FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false));

			newline();
		}
	}

	public class BehaviorsTab extends CircPropertyBlock {
		protected void drawScreen() {
			GroupBoxUnit renewalDateGroup = createGroupBox(" $<privilege_renewal_date> ", 0);
			setExpandableGroupBox(renewalDateGroup);
			addGroupBox(renewalDateGroup);

			GroupBoxUnit renewalDateGroup2 = createGroupBoxInGroupBox(renewalDateGroup, "", 3);
			setAnchorGroupBox(renewalDateGroup2, 17);
			addGroupBox(renewalDateGroup2);

			LabelFieldUnit labelOne = createLabelFieldInGroupBox(renewalDateGroup2, "$<default_action:3u>");
			setAnchorLabelField(labelOne, 17);
			addLabelField(labelOne);
			newlineToGroupBox(renewalDateGroup2);

			RadioButtonUnit renewalDateChoice = createRadioButtonInGroupBox(renewalDateGroup2,
					" $<normal_privilege_date>;Y| $<special_privilege_date>;N", null, true);
			setDatacodeRadioButton(renewalDateChoice, "wo");
			addRadioButton(renewalDateChoice);

			newline();

			if (!isHelper) {
				GroupBoxUnit actionGroup = createGroupBox(" $<at_end_of_wizard> ", 0);
				setExpandableGroupBox(actionGroup);
				addGroupBox(actionGroup);

				GroupBoxUnit actionGroup2 = createGroupBoxInGroupBox(actionGroup, " $<show> ", 0);
				addGroupBox(actionGroup2);
				// Three end-of-wizard choices (zn, zp, zq); only the close option takes a disable
				// condition, CloseDisableIf.
				addCheckBoxToGroupBox(actionGroup2, "$<renew_another_users_privilege>", "zn", false, true);
				addCheckBoxToGroupBox(actionGroup2, "$<make_more_changes>", "zp", false, true);
				addCheckBoxToGroupBox(actionGroup2, "$<nsbutton_close>", "zq", false, false, new CloseDisableIf());
			}
		}
	}
}
