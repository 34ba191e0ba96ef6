/*
 * Property screen that fills the PropertyScreen behaviors, defaults and helpers hooks with one
 * center block each, all CircPropertyBlock subclasses built with the shared libraryAction. Which
 * controls appear depends on ConfigLib settings: _CFG_DEMAND_MANAGEMENT, _CFG_MULTI, K12 or
 * Quickstart, and _CFG_RESERVES, so one screen shows different fields in different configurations.
 * Every control is bound to a two-letter data code, and each helper button's enabled state follows
 * the checkbox on its own code.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CommonHoldPropertyScreen extends CircPropertyScreen {

	/**
	 * Ids passed to addButtonToGroupBox to tell helper buttons apart; the value 6 is not assigned.
	 */
	public static final int BUTTON_USERREG_HELPER = 1;
	public static final int BUTTON_RENEWPRIV_HELPER = 2;
	public static final int BUTTON_CONFIRM_ADDRESS_HELPER = 3;
	public static final int BUTTON_PAYBILLS_HELPER = 4;
	public static final int BUTTON_DISPLAYUSER_HELPER = 5;
	public static final int BUTTON_LOOKUPUSER_HELPER = 7;
	public static final int BUTTON_LOOKUPITEM_HELPER = 8;
	public static final int BUTTON_USERLOSTCARD_HELPER = 9;
	public static final int BUTTON_REPLACEBARCODE_HELPER = 10;

	/**
	 * Passed to every tab's constructor. 23 is not a case in getLookupLibraryVerifyList, so any
	 * library lookup from these tabs uses the default CircModifySearch list. The field is static
	 * and not final, so changing it affects tabs built afterwards.
	 */
	protected static int libraryAction = 23;

	public CommonHoldPropertyScreen() {
		super();
	}

	@Override
	protected void drawBehaviors() {
		this.addCenterBlock(new BehaviorsTab());

	}

	@Override
	protected void drawDefaults() {
		this.addCenterBlock(new DefaultsTab());

	}

	@Override
	protected void drawHelpers() {
		this.addCenterBlock(new HelpersTab());
	}

	// -----------------------------------------------------
	// Block: Helpers Panel (Helpers Tab)
	// -----------------------------------------------------

	public class HelpersTab extends CircPropertyBlock {

		protected GroupBoxUnit configBox;

		public HelpersTab() {
			super(libraryAction);
		}

		@Override
		protected void drawScreen() {
			// Each helper row is a checkbox and a button sharing one code, with DisableIfHelper on
			// that code, so a button such as wm's stays disabled until its checkbox reads "Y". The
			// display-user row uses a label instead of a button.
			this.configBox = this.addConfigHelperGroupBox();

			this.addButtonToGroupBox(configBox, "$<lookup_user_helper>", "wm", BUTTON_LOOKUPUSER_HELPER,
					new CircPropertyBlock.DisableIfHelper("wm"));

			this.addFakeButtonToGroupBox(configBox, "$<display_user_helper>", "wd",
					new CircPropertyBlock.DisableIfHelper("wd"));

			this.addButtonToGroupBox(configBox, "$<reg_new_user_helper>", "wt", BUTTON_USERREG_HELPER,
					new CircPropertyBlock.DisableIfHelper("wt"));

			this.addButtonToGroupBox(configBox, "$<renew_priv_helper>", "wa", BUTTON_RENEWPRIV_HELPER,
					new CircPropertyBlock.DisableIfHelper("wa"));

			this.addButtonToGroupBox(configBox, "$<pay_bills_helper>", "wv", BUTTON_PAYBILLS_HELPER,
					new CircPropertyBlock.DisableIfHelper("wv"));

			this.addButtonToGroupBox(configBox, "$<confirm_addr_helper>", "wu", BUTTON_CONFIRM_ADDRESS_HELPER,
					new CircPropertyBlock.DisableIfHelper("wu"));

			this.addButtonToGroupBox(configBox, "$<lookup_item_helper>", "wn", BUTTON_LOOKUPITEM_HELPER,
					new CircPropertyBlock.DisableIfHelper("wn"));

		}

	}

	public class DefaultsTab extends CircPropertyBlock {

		protected GroupBoxUnit collectionGroupBox;
		protected GroupBoxUnit hiddenGroupBox;

		public DefaultsTab() {
			super(libraryAction);
		}

		@Override
		protected void drawScreen() {
			// initBoxes must run first, because drawBoxes writes into the boxes it creates.
			this.initBoxes();
			this.drawBoxes();
		}

		protected void initBoxes() {
			this.collectionGroupBox = createGroupBox(null, 3);
			this.setGridSizeGroupBox(this.collectionGroupBox, 1, 1);
			this.setExpandableGroupBox(collectionGroupBox);
			this.addGroupBox(collectionGroupBox);

			GroupBoxUnit levelBox = null;

			// The heading is chosen by the same _CFG_DEMAND_MANAGEMENT test that drawBoxes uses,
			// so the title matches the radios drawn beneath it.
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				levelBox = this.createGroupBoxInGroupBox(collectionGroupBox, "$<level_range>", 0);
			} else {
				levelBox = this.createGroupBoxInGroupBox(collectionGroupBox, "$<level:u>", 0);
			}
			this.setGridSizeGroupBox(levelBox, 1, 1);
			this.setExpandableGroupBox(levelBox);
			this.addGroupBox(levelBox);

			this.hiddenGroupBox = this.createGroupBoxInGroupBox(levelBox, "", 3);
			this.setAnchorGroupBox(hiddenGroupBox, 17);
			this.addGroupBox(hiddenGroupBox);

		}

		protected void drawBoxes() {

			// When demand management is not set to "0", there are two labeled radios: wp (COPY or
			// TITLE) and wk (LIBRARY, SYSTEM, and GROUP only when _CFG_MULTI is "1"). Otherwise a
			// single unlabeled radio on wp offers COPY, CALL and TITLE, plus SYSTEM in
			// multi-library mode. In that mode wp can therefore hold CALL or SYSTEM as well.
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				RadioButtonUnit radio_level = this.createRadioButtonInGroupBox(hiddenGroupBox,
						"$<copy:c>;COPY|$<title:c>;TITLE|", "", true);

				this.setTransparentRadioButton(radio_level);
				this.addLabeledComponentToGroupBox(hiddenGroupBox, "$<level:3u>", 17, null,
						"wp", radio_level);

				this.newlineToGroupBox(hiddenGroupBox);

				RadioButtonUnit radio_range = null;
				if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) {
					radio_range = this.createRadioButtonInGroupBox(hiddenGroupBox,
							"$<library:c>;LIBRARY|" + "$<group:c>;GROUP|" + "$<system:c>;SYSTEM|", "", true);
				} else {
					radio_range = this.createRadioButtonInGroupBox(hiddenGroupBox,
							"$<library:c>;LIBRARY|" + "$<system:c>;SYSTEM|", "", true);
				}

				this.setTransparentRadioButton(radio_range);
				this.addLabeledComponentToGroupBox(hiddenGroupBox, "$<range:3u>", 17, null,
						"wk", radio_range);
			} else {
				RadioButtonUnit radio_range = null;
				if (ConfigLib.isConfiguredToOne("_CFG_MULTI")) {
					radio_range = this.createRadioButtonInGroupBox(hiddenGroupBox,
							"$<copy:u>;COPY|" + "$<call:u>;CALL|" + "$<title:u>;TITLE|" + "$<system:u>;SYSTEM", "",
							true);
				} else {
					radio_range = this.createRadioButtonInGroupBox(hiddenGroupBox,
							"$<copy:u>;COPY|" + "$<call:u>;CALL|" + "$<title:u>;TITLE", "", true);
				}

				this.setDatacodeRadioButton(radio_range, "wp");
				this.setTransparentRadioButton(radio_range);
				this.addRadioButton(radio_range);
			}

			this.newlineToGroupBox(collectionGroupBox);

			// The recall-status group, bound to wr, is left out for K12 or Quickstart
			// configurations.
			if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()) {
				GroupBoxUnit recall_status = this.createGroupBoxInGroupBox(collectionGroupBox, "$<recall_status:u>",
						0);
				this.setGridSizeGroupBox(recall_status, 1, 1);
				this.setExpandableGroupBox(recall_status);
				this.addGroupBox(recall_status);

				// Reassigns the field, so once drawBoxes finishes, hiddenGroupBox refers to the
				// recall-status inner box rather than the level box.
				hiddenGroupBox = this.createGroupBoxInGroupBox(recall_status, "", 3);
				this.setAnchorGroupBox(hiddenGroupBox, 17);
				this.addGroupBox(hiddenGroupBox);

				RadioButtonUnit radio_status = this.createRadioButtonInGroupBox(hiddenGroupBox,
						"$<allow_recall:u>;STANDARD|" + "$<dont_recall>;NO|" + "$<recall_now>;RUSH|", "", true);
				this.setDatacodeRadioButton(radio_status, "wr");
				this.setTransparentRadioButton(radio_status);
				this.addRadioButton(radio_status);

			}
		}
	}

	//
	// Block: Behaviors Panel
	//

	public class BehaviorsTab extends CircPropertyBlock {

		protected GroupBoxUnit configureBox;

		public BehaviorsTab() {
			super(libraryAction);
		}

		/**
		 * Adds the wx checkbox in every configuration; wf and we appear only when demand
		 * management is not "0", and the last one leaves the row open.
		 */
		protected void drawDisplayBehavior() {

			GroupBoxUnit box = this.createGroupBox("", 3);
			this.addGroupBox(box);

			GroupBoxUnit where = this.addHiddenHelperGroupBoxInGroupBox(box);

			String paybills = "    " + "$<pay_bills>";
			this.addCheckBoxToGroupBox(where, paybills, "wx", true, true);

			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				String clearitem = "    " + "$<clear_previous_item_id>";
				this.addCheckBoxToGroupBox(where, clearitem, "wf", true, true);

				String statdate = "    " + "$<display_hold_suspend_dates>";
				this.addCheckBoxToGroupBox(where, statdate, "we", true, false);
			}
		}

		@Override
		protected void drawScreen() {

			// Each later group is preceded by newline() so that it starts on its own row.
			this.drawDisplayBehavior();

			this.newline();

			GroupBoxUnit box_configure = this.createGroupBox("", 3);
			this.addGroupBox(box_configure);

			this.configureBox = this.addHiddenHelperGroupBoxInGroupBox(box_configure);

			String holdlevel = "    " + "$<display_hold_level>";
			// wq is always shown, wh only with demand management, ws except under K12 or
			// Quickstart, and wi only with reserves.
			this.addCheckBoxToGroupBox(configureBox, holdlevel, "wq", true, true);

			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				String holdrange = "    " + "$<display_hold_range>";
				this.addCheckBoxToGroupBox(configureBox, holdrange, "wh", true, true);
			}

			if (!ConfigLib.isConfigK12() && !ConfigLib.isConfigQuickstart()) {
				String recallstat = "    " + "$<display_recall_status>";
				this.addCheckBoxToGroupBox(configureBox, recallstat, "ws", true, true);
			}

			// With reserves enabled, this adds wi to the configure box and a separate titled
			// helper box holding the wz checkbox.
			if (ConfigLib.isConfiguredToOne("_CFG_RESERVES")) {
				String dispHoldRes = "    " + "$<display_hold_reserve>";
				this.addCheckBoxToGroupBox(configureBox, dispHoldRes, "wi", true, false);

				this.newline();

				GroupBoxUnit holdOnResBox = this.addHelperGroupBox("$<reserve_item_hold_default>");

				String autoHoldRes = "    " + "$<hold_reserve:u>";
				this.addCheckBoxToGroupBox(holdOnResBox, autoHoldRes, "wz", true, false);

			}

			// In multi-library mode this adds a two-choice pickup-library radio bound to wc, with
			// values N and Y, starting at N.
			if (Clib.strEqual(ConfigLib.getConfig("_CFG_MULTI"), "1")) { // Multi lib configuration

				this.newline();

				GroupBoxUnit pickupLibDef = this.createGroupBox(" $<pickup_lib_deflt> ", 0);
				this.setExpandableGroupBox(pickupLibDef);
				this.addGroupBox(pickupLibDef);

				GroupBoxUnit innerPickupBox = this.createGroupBoxInGroupBox(pickupLibDef, "", 3);
				this.setAnchorGroupBox(innerPickupBox, 17);
				this.addGroupBox(innerPickupBox);

				RadioButtonUnit libdef = this.createRadioButtonInGroupBox(innerPickupBox,
						"$<P1269:c>;N" + "|$<P1216:c>;Y", "N", true);
				this.setDatacodeRadioButton(libdef, "wc");
				this.addRadioButton(libdef);

			}

		}

	}

}
