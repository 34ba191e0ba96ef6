/*
 * Builds the configuration screen of the renew-user workflow as three tabs, each drawn by an inner
 * block that the matching draw hook adds to the center. The helpers tab offers seven helper
 * entries: three are real buttons carrying BUTTON ids and four are fake buttons. The defaults tab
 * holds select-all, autopay and list-by-due-date defaults. The behaviors tab holds the renewal
 * options, followed by charge printing and accountability settings.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;

/**
 * User Renew Property Screen
 * 
 * Booleans
 * 
 * wb - display circulation note
 * 
 */
public class RenewUserPropertyScreen extends CircPropertyScreen {
	/**
	 * Ids handed to addButtonToGroupBox for the helper buttons in the helpers tab: lookup user
	 * (1), pay bills (4) and renew privilege (7).
	 */
	public static final int BUTTON_USERLOOKUPH = 1;
	public static final int BUTTON_USERDISPLAYH = 2;
	public static final int BUTTON_USERLOSTCARDH = 3;
	public static final int BUTTON_PAYBILLSH = 4;
	public static final int BUTTON_SPECIALDATEDUEH = 5;
	public static final int BUTTON_LIMITLISTBYDUEDATEH = 6;
	public static final int BUTTON_RENEWPRIVH = 7;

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
			addButtonToGroupBox(helpers, "$<lookup_user_helper>", "wn", BUTTON_USERLOOKUPH, new DisableIfHelper("wn"));
			addFakeButtonToGroupBox(helpers, "$<display_user_helper>", "ww", new DisableIfHelper("ww"));
			addFakeButtonToGroupBox(helpers, "$<user_lost_card_helper>", "wp", new DisableIfHelper("wp"));
			addButtonToGroupBox(helpers, "$<pay_bills_helper>", "wr", BUTTON_PAYBILLSH, new DisableIfHelper("wr"));
			addFakeButtonToGroupBox(helpers, "$<special_date_due_helper>", "ws", new DisableIfHelper("ws"));
			addFakeButtonToGroupBox(helpers, "$<limit_list_by_due_date>", "wq", new DisableIfHelper("wq"));
			addButtonToGroupBox(helpers, "$<renew_priv_helper>", "wo", BUTTON_RENEWPRIVH, new DisableIfHelper("wo"));

		}

	}

	public class DefaultsTab extends CircPropertyBlock {
		protected void drawScreen() {
			GroupBoxUnit renewAllSelectedHelper = addHelperGroupBox(" $<renew_allselected_checkouts> ");
			// Both select-all defaults, wm here and wc below, are passed true.
			addCheckBoxToGroupBox(renewAllSelectedHelper, " $<select_all:u>", "wm", true);
			newline();
			GroupBoxUnit renewAllSeenHelper = addHelperGroupBox(" $<renew_allseen_checkouts> ");
			addCheckBoxToGroupBox(renewAllSeenHelper, " $<select_all_seen:u>", "wc", true);
			newline();
			// Autopay payment type and credit reason are stored in wy and wz and checked by the
			// named FLOW verification wizards.
			GroupBoxUnit autoPay = addHelperGroupBox("$<autopay_defaults:c>");
			addLabeledComponentToGroupBox(autoPay, "$<payment_type:3u>", 17, null, "wy", new VerifyFieldUnit(stack,
					"FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15, false));
			newlineToGroupBox(autoPay);
			addLabeledComponentToGroupBox(autoPay, "$<credit_reason:3u>", 17, null, "wz", new VerifyFieldUnit(stack,
					"FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false));
			newline();

			GroupBoxUnit itemSettings = addHelperGroupBox("$<list_items_renew_default>");
			// A label holding only a space gives the box an empty first row, so the due-date field
			// sits on the row after it.
			addLabeledComponentToGroupBox(itemSettings, " ", 17, null, null, new LabelFieldUnit(" "));
			newlineToGroupBox(itemSettings);

			// The list-items-due default (wv) is a write field with a Calendar gadget for picking
			// the date.
			WriteFieldUnit itemsDue = new WriteFieldUnit(15, 15);
			setGadgetWriteField(itemsDue, new Calendar());
			addLabeledComponentToGroupBox(itemSettings, "$<list_items_due:3u> ", 17, null, "wv", itemsDue);

		}
	}

	public class BehaviorsTab extends CircPropertyBlock {
		protected void drawScreen() {
			GroupBoxUnit renewWarningHelpers = addHelperGroupBox(" $<configure:u> ");
			// wt, wk and wl are passed true and the other four false. Unlike the renew-item
			// configuration screen, wk here is drawn without any _CFG_RESERVES check.
			addCheckBoxToGroupBox(renewWarningHelpers, " $<warning_if_user_delinquent_u>", "wu", false);
			addCheckBoxToGroupBox(renewWarningHelpers, " $<extend_user_priv:u>", "wt", true);
			addCheckBoxToGroupBox(renewWarningHelpers, " $<review_items_before_renew:u>", "wj", false);
			addCheckBoxToGroupBox(renewWarningHelpers, " $<renew_reserve_items:u>", "wk", true);
			addCheckBoxToGroupBox(renewWarningHelpers, " $<override_all_failed>", "wx", false);
			addCheckBoxToGroupBox(renewWarningHelpers, " $<display_user_alerts>", "wl", true);
			addCheckBoxToGroupBox(renewWarningHelpers, " $<display_circulation_note>", "wb", false);

			newline();
			// Charge print settings and the accountability box follow the options, the same
			// closing sequence as the renew-item behaviors tab.
			addScreenBlock(createScreenBlock(new ChargePrintBlock(false)));
			newline();

			drawAccountabilityBox();
		}
	}
}
