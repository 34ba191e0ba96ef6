/*
 * Builds the configuration screen for the renew-item workflow from three tabs. Each of the
 * drawBehaviors, drawDefaults and drawHelpers hooks adds one inner block to the center area. Each
 * block lays out its own controls in its drawScreen method. The controls are bound to short data
 * codes such as wc or wb, and the BUTTON constants are the ids handed to the helper buttons.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class RenewItemPropertyScreen extends CircPropertyScreen {
	/**
	 * Ids passed to addButtonToGroupBox for the helper and extend-privilege buttons. They only
	 * need to be distinct within this screen, and the other property screens in this package reuse
	 * the same small numbers for different buttons.
	 */
	public static final int BUTTON_RENEWPRIVH = 1;
	public static final int BUTTON_LOOKUPITEMH = 2;
	public static final int BUTTON_REPLACEBARCODEH = 3;
	public static final int BUTTON_SPECIALDATEDUEH = 4;
	public static final int BUTTON_PAYBILLSH = 5;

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

		protected void drawScreen() {
			GroupBoxUnit helpers = addConfigHelperGroupBox();
			addButtonToGroupBox(helpers, "$<lookup_item_helper>", "wn", BUTTON_LOOKUPITEMH, new DisableIfHelper("wn"));
			addButtonToGroupBox(helpers, "$<change_item_barcode_helper>", "wo", BUTTON_REPLACEBARCODEH, new DisableIfHelper("wo"));
			addFakeButtonToGroupBox(helpers, "$<special_date_due_helper>", "wp", new DisableIfHelper("wp"));
			addButtonToGroupBox(helpers, "$<pay_bills_helper>", "wq", BUTTON_PAYBILLSH, new DisableIfHelper("wq"));

			newline();
		}

	}

	public class DefaultsTab extends CircPropertyBlock {
		protected void drawScreen() {
			GroupBoxUnit groupItems = addHelperGroupBox(" $<configure> ");

			addCheckBoxToGroupBox(groupItems, " $<item_seen:u>", "wc", true);
			newline();

			GroupBoxUnit autoPay = addHelperGroupBox(" $<autopay_defaults:c> ");

			// Payment type (wd) and credit reason (we) are entered through VerifyFieldUnit fields.
			// Their values are checked by the named FLOW verification wizards.
			addLabeledComponentToGroupBox(autoPay, "$<payment_type:3u>", 17, null, "wd", new VerifyFieldUnit(stack,
					"FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15, false));
			newlineToGroupBox(autoPay);
			addLabeledComponentToGroupBox(autoPay, "$<credit_reason:3u>", 17, null, "we", new VerifyFieldUnit(stack,
					"FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false));

			newline();
		}
	}

	public class BehaviorsTab extends CircPropertyBlock {
		protected void drawScreen() {
			GroupBoxUnit generalOptions = addHelperGroupBox(" $<configure:u> ");
			GroupBoxUnit groupStart = createGroupBoxInGroupBox(generalOptions, null, 3);
			setAnchorGroupBox(groupStart, 17);
			addGroupBox(groupStart);

			// The renew-reserve-items option (wk) is drawn only when the _CFG_RESERVES setting is
			// configured to one. Otherwise this box holds just the two checkboxes below.
			if (ConfigLib.isConfiguredToOne("_CFG_RESERVES")) {
				addCheckBoxToGroupBox(groupStart, "  $<renew_reserve_items:u>", "wk", false);
			}
			addCheckBoxToGroupBox(groupStart, "  $<review_items_before_renew:u>", "wm", true);
			addCheckBoxToGroupBox(groupStart, " $<display_circulation_note>", "zb", false);

			newlineToGroupBox(generalOptions);
			GroupBoxUnit extendUserPriv = createGroupBoxInGroupBox(generalOptions, null, 3);
			setAnchorGroupBox(extendUserPriv, 17);
			addGroupBox(extendUserPriv);
			addButtonToGroupBox(extendUserPriv, "$<extend_user_priv:u>", "wl", BUTTON_RENEWPRIVH, new DisableIfHelper("wl"), false);

			newlineToGroupBox(generalOptions);
			GroupBoxUnit accumulateRadioBox = createGroupBoxInGroupBox(generalOptions, "", 3);
			addGroupBox(accumulateRadioBox);
			// Options are written as label;value pairs joined by |, so wb takes Y, N or P
			// (prompt), starting at Y.
			addLabeledComponentToGroupBox(accumulateRadioBox, "$<accumulate_fines:3>", 17, null, "wb",
					createRadioButton("$<yes:u>;Y|$<no:u>;N|$<prompt>;P", "Y", true));

			newline();
			// Charge print settings and the accountability box come after the option groups,
			// separated by newlines.
			addScreenBlock(createScreenBlock(new ChargePrintBlock(false)));
			newline();

			drawAccountabilityBox();
		}
	}
}
