/*
 * Builds the property editor for the ephemeral workflow from three tabs, helpers, defaults and
 * behaviors, each added as a center block by an overridden draw hook. Unlike the display user
 * screens, these tab blocks pass no library action code to a superclass constructor. The defaults
 * tab holds a default barcode field and autopay payment type and credit reason fields that are
 * checked through named verify flows. The behaviors tab sets user options, a delinquency alert,
 * two sound alerts whose file fields are disabled by their own check boxes, and charge print
 * options.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.SelectSoundFilenameWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class EphemeralPropertyScreen extends CircPropertyScreen {
	/**
	 * Ids given to helper buttons so a press can be told apart. The shown values are all distinct,
	 * and 13 is not assigned.
	 */
	public static final int BUTTON_USERLOOKUPH = 1;

	public static final int BUTTON_USERDISPLAY = 2;

	public static final int BUTTON_USERLOSTCARDH = 3;

	public static final int BUTTON_USERREGISTRATIONH = 4;

	public static final int BUTTON_PAYBILLSH = 5;

	public static final int BUTTON_ADDTEMPORARYTITLEH = 6;

	public static final int BUTTON_ITEMLOOKUPH = 7;

	public static final int BUTTON_CONFIRMADDRESSH = 8;

	public static final int BUTTON_REPLACEBARCODEH = 9;

	public static final int BUTTON_SPECIALDATEDUEH = 10;

	public static final int BUTTON_ALTCIRCRULEH = 11;

	public static final int BUTTON_RENEWPRIVH = 12;

	public static final int BUTTON_PRINT_DUE_DATE_SLIPS = 14;

	public static final int BUTTON_PRINT_CHARGE_RECEIPTS = 15;

	@Override
	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}

	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}

	@Override
	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	/**
	 * Built with the superclass's no-argument constructor, so no library action is passed.
	 */
	public class HelpersTab extends CircPropertyBlock {

		protected void drawScreen() {
			GroupBoxUnit isHelpers = addConfigHelperGroupBox();
			addButtonToGroupBox(isHelpers, "$<lookup_user_helper>", "wm",
					BUTTON_USERLOOKUPH, new DisableIfHelper("wm"));
			// The display user and lost card helpers are fake buttons with no button id.
			addFakeButtonToGroupBox(isHelpers, "$<display_user_helper>", "ww",
					new DisableIfHelper("ww"));
			addFakeButtonToGroupBox(isHelpers, "$<user_lost_card_helper>",
					"wn", new DisableIfHelper("wn"));
			addButtonToGroupBox(isHelpers, "$<reg_new_user_helper>", "wo",
					BUTTON_USERREGISTRATIONH, new DisableIfHelper("wo"));
			addButtonToGroupBox(isHelpers, "$<renew_priv_helper>", "wx",
					BUTTON_RENEWPRIVH, new DisableIfHelper("wx"));
			addButtonToGroupBox(isHelpers, "$<confirm_addr_helper>", "ws",
					BUTTON_CONFIRMADDRESSH, new DisableIfHelper("ws"));
			addButtonToGroupBox(isHelpers, "$<pay_bills_helper>", "wp",
					BUTTON_PAYBILLSH, new DisableIfHelper("wp"));
			addButtonToGroupBox(isHelpers, "$<add_brief_title_helper>", "wq",
					BUTTON_ADDTEMPORARYTITLEH, new DisableIfHelper("wq"));
			addButtonToGroupBox(isHelpers, "$<lookup_item_helper:c>", "wy",
					BUTTON_ITEMLOOKUPH, new DisableIfHelper("wy"));
			addButtonToGroupBox(isHelpers, "$<change_item_barcode_helper>",
					"wt", BUTTON_REPLACEBARCODEH,
					new DisableIfHelper("wt"));
		}
	}

	public class DefaultsTab extends CircPropertyBlock {

		protected void drawScreen() {
			// An unlabeled box anchored with 17, the same setup EphemeralScreen uses for its item
			// barcode group.
			GroupBoxUnit itemBarCodeGroup = createGroupBox(null, 3); // No label
			setAnchorGroupBox(itemBarCodeGroup, 17);
			addGroupBox(itemBarCodeGroup);
			addLabeledComponentToGroupBox(itemBarCodeGroup,
					"$<default_barcode:3>", 17, null, "ya",
					new WriteFieldUnit(40, 1000));
			newline();

			// Both autopay fields go into this one labeled group, separated by newlineToGroupBox
			// so each gets its own row.
			GroupBoxUnit autopayPropertiesGroup = addHelperGroupBox("$<autopay_defaults:c>");
			// Autopay encompassing group box only, Payment Type
			addLabeledComponentToGroupBox(autopayPropertiesGroup,
					"$<payment_type:3u>", 17, null, "yd",
					new VerifyFieldUnit(stack,
							"FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP",
							15, false));
			newlineToGroupBox(autopayPropertiesGroup);

			// Autopay encompassing group box only, Credit Reason
			addLabeledComponentToGroupBox(autopayPropertiesGroup,
					"$<credit_reason:3u>", 17, null, "ye",
					new VerifyFieldUnit(stack,
							"FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN",
							15, false));
		}
	}

	public class BehaviorsTab extends CircPropertyBlock {
		protected void drawScreen() {
			// Padding spaces in the label string are part of the text shown.
			GroupBoxUnit userTabGroup = addHelperGroupBox(" $<configure:u> ");

			// User tab group box
			addCheckBoxToGroupBox(userTabGroup, " $<extend_user_priv:u>", "wg",
					false);
			addCheckBoxToGroupBox(userTabGroup, " $<pay_bills_behavior:u>",
					"wi", false);
			newline();
			// User Alert group box
			GroupBoxUnit userAlertGroup = addHelperGroupBox("$<user_alert_display:u>");
			addCheckBoxToGroupBox(userAlertGroup, " $<display_delinq_alert>",
					"wh", false);
			newline();
			// Sounds group box
			GroupBoxUnit soundsGroup = addHelperGroupBox("$<sounds:u>");
			addCheckBoxToGroupBox(soundsGroup,
					" $<play_sound_user_block_alert>", "wv", false);
			// The sound file field is built in steps, and addWriteField places it only after its
			// disable rule, data code "wc" and file picker gadget are set.
			WriteFieldUnit soundFileWriteField2 = createWriteFieldInGroupBox(
					soundsGroup, 30, 256);
			// Keyed to "wv", the check box just above, so the file field follows that box.
			setDisableIfWriteField(soundFileWriteField2, new DisableIfHelper(
					"wv"));
			setDatacodeWriteField(soundFileWriteField2, "wc");
			setGadgetWriteField(soundFileWriteField2,
					new SelectSoundFilenameWizard());
			addWriteField(soundFileWriteField2);
			newlineToGroupBox(soundsGroup);
			// Second check box and file field pair: check box "wz" drives field "we" the same way.
			addCheckBoxToGroupBox(soundsGroup, " $<play_sound_item_hold_alert>",
					"wz", false);
			WriteFieldUnit soundFileWriteField3 = createWriteFieldInGroupBox(
					soundsGroup, 30, 256);
			setDisableIfWriteField(soundFileWriteField3, new DisableIfHelper(
					"wz"));
			setDatacodeWriteField(soundFileWriteField3, "we");
			setGadgetWriteField(soundFileWriteField3,
					new SelectSoundFilenameWizard());
			addWriteField(soundFileWriteField3);
			newline();
			// Charge print options
			addScreenBlock(createScreenBlock(new ChargePrintBlock()));
		}

	}
}
