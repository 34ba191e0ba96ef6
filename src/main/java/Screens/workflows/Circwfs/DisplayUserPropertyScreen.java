/*
 * Builds the property editor for the display-user workflow with a helpers tab and a behaviors tab,
 * each added as a center block and built with the same library action code. The helpers tab lists
 * helper buttons, adds three user group helpers only under the family card setting, and hides a
 * start-with-lookup check box. The behaviors tab first offers check boxes that choose which user
 * tabs appear, then stacks folder blocks, and ends with a default tab field. That field's choice
 * list is built from fixed entries plus entries gated by the same settings that gate the optional
 * tab check boxes.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * Display User Property Screen
 */
public class DisplayUserPropertyScreen extends CircPropertyScreen {
	private static final int libraryAction = 9;

	/**
	 * Button ids passed to addButtonToGroupBox; helpers added with addFakeButtonToGroupBox take no
	 * id.
	 */
	public static final int BUTTON_LOOKUPUSER_HELPER = 1;

	public static final int BUTTON_MODIFYUSER_HELPER = 2;

	public static final int BUTTON_PAYBILLS_HELPER = 3;

	public static final int BUTTON_PRINTUSER_HELPER = 4;

	public static final int BUTTON_PRINTUSERCARD_HELPER = 5;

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

			addButtonToGroupBox(isHelpers, "$<lookup_user_helper>", "wy",
					BUTTON_LOOKUPUSER_HELPER, new DisableIfHelper("wy"), false);

			addFakeButtonToGroupBox(isHelpers, "$<modify_user_u:c>", "wl",
					new DisableIfHelper("wl"));

			addButtonToGroupBox(isHelpers, "$<pay_bills_helper>", "wc",
					BUTTON_PAYBILLS_HELPER, new DisableIfHelper("wc"), false);
			addFakeButtonToGroupBox(isHelpers,
					"$<display_credit_history_helper:c>", "wd",
					new DisableIfHelper("wd"));

			// The three group helpers appear together or not at all, depending on one setting.
			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
				addFakeButtonToGroupBox(isHelpers, "$<dsp_ugrp_bills>", "wv",
						new DisableIfHelper("wv"));
				addFakeButtonToGroupBox(isHelpers, "$<dsp_ugrp_charges>", "wt",
						new DisableIfHelper("wt"));
				addFakeButtonToGroupBox(isHelpers, "$<dsp_ugrp_holds>", "wu",
						new DisableIfHelper("wu"));
			}

			addButtonToGroupBox(isHelpers, "$<P919>", "wp",
					BUTTON_PRINTUSER_HELPER, new DisableIfHelper("wp"), false);
			addButtonToGroupBox(isHelpers, "$<print_user_card>", "wq",
					BUTTON_PRINTUSERCARD_HELPER, new DisableIfHelper("wq"),
					false);

			newline();
			GroupBoxUnit hiddenHelpersGroup = addHiddenHelperGroupBox();
			// This check box is keyed to "wy", the lookup user helper's code, not its own "zl", so
			// its enabled state follows that helper.
			addCheckBoxToGroupBox(hiddenHelpersGroup, "$<start_with_lookup>",
					"zl", true, false, new DisableIfHelper("wy"));
		}
	}

	public class BehaviorsTab extends UserPropertyBlock {
		public BehaviorsTab() {
			super(libraryAction);
		}

		protected void drawScreen() {
			GroupBoxUnit isTabs = addHiddenHelperGroupBox();

			// Accountability is tested by comparing the system value to "1", not with
			// isConfiguredToOne. addDefaultFolder repeats the same test so that the tab check box
			// and the default tab choice appear together.
			if (Clib.strEqual(ConfigLib.getSystem("_CFG_ACCOUNTABILITY"), "1")) {
				addCheckBoxToGroupBox(isTabs, "$<show_accountability_tab>",
						"wn", true);
			}
			addCheckBoxToGroupBox(isTabs, "$<show_addresses_tab>", "wf", false);
			addCheckBoxToGroupBox(isTabs, "$<show_bookings_tab>", "wr", true);
			addCheckBoxToGroupBox(isTabs, "$<show_extended_info_tab>", "wj",
					false);
			addCheckBoxToGroupBox(isTabs, "$<show_routings_tab>", "ws", true);

			// Same gate as the CHARGEHISTORY choice in addDefaultFolder.
			if (ConfigLib.isConfiguredToOne("_CFG_LOAN_HISTORY")) {
				addCheckBoxToGroupBox(isTabs, "$<show_loan_history_tab>", "wg",
						false);
			}

			// Same gate as the USERGROUPS choice in addDefaultFolder.
			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
				addCheckBoxToGroupBox(isTabs, "$<show_usergroups_tab>", "w0",
						false);
			}

			newline();

			// Each folder is put on its own row by the newline between calls, so reordering these
			// calls reorders the folders.
			addDefaultFolder();
			newline();
			addBillsFolder();
			newline();
			addCheckOutsFolder();
			newline();
			addHoldsFolder();
			newline();
			addBookingsFolder();
			newline();
			addSelectionlistsFolder();
			newline();
			addOrdersFolder();
			newline();
			addOutReachFolder();
			newline();
			addSuspendsFolder();
		}

		/**
		 * Builds the default tab choices as a string of entries shaped "+label;CODE|", in display
		 * order. The 16 fixed entries come first and the optional ones are appended. For example,
		 * with accountability "1", loan history off and family card on, the list has 18 entries
		 * ending in ACCOUNTABILITY and USERGROUPS.
		 */
		protected void addDefaultFolder() {
			StringBuffer choices = new StringBuffer();
			choices.append("+$<summary:u>;SUMMARY|");
			choices.append("+$<addrs:u>;ADDRESSES|");
			choices.append("+$<ext_info_s:c>;EXTENDEDINFO|");
			choices.append("+$<bills:u>;BILLS|");
			choices.append("+$<checkouts:u>;CHECKOUTS|");
			choices.append("+$<holds:u>;HOLDS|");
			choices.append("+$<selections:u>;SELECTIONS|");
			choices.append("+$<decisions:u>;DECISIONS|");
			choices.append("+$<order_requests_s:u>;ORDERREQUESTS|");
			choices.append("+$<distributions:u>;DISTRIBUTIONS|");
			choices.append("+$<routings:u>;ROUTINGS|");
			choices.append("+$<bookings:u>;BOOKINGS|");
			choices.append("+$<outreach:u>;OUTREACH|");
			choices.append("+$<interests:u>;INTERESTS|");
			choices.append("+$<histories:u>;HISTORIES|");
			choices.append("+$<suspension:u>;SUSPENSION|");

			if (Clib.strEqual(ConfigLib.getSystem("_CFG_ACCOUNTABILITY"), "1")) {
				choices.append("+$<accountability:u>;ACCOUNTABILITY|");
			}

			if (ConfigLib.isConfiguredToOne("_CFG_LOAN_HISTORY")) {
				choices.append("+$<charge_history>;CHARGEHISTORY|");
			}

			if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
				choices.append("+$<usergroups:u>;USERGROUPS|");
			}

			// Each call creates its own hidden helper group box, and the field is stored under
			// data code y3.
			addLabeledComponentToGroupBox(addHiddenHelperGroupBox(),
					"$<default_tab>", 17, null, "y3",
					new VerifyFieldUnit(stack, choices.toString(), 10, false));
		}
	}

}
