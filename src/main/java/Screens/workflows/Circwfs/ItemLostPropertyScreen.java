/*
 * Lost-item property screen that overrides three hooks of CircPropertyScreen, each placing one tab
 * block in the center area. The helpers tab offers item and user lookup buttons. The defaults tab
 * holds verified payment-type and credit-reason fields. The behaviors tab holds billing checkboxes
 * and the end-of-wizard choices. Controls refer to shared property keys such as "wy", so one
 * stored value can enable or disable controls in more than one place.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.VerifyFieldUnit;

public class ItemLostPropertyScreen extends CircPropertyScreen
{
	/**
	 * These IDs are passed to addButtonToGroupBox and must stay distinct so the two lookup buttons
	 * can be told apart.
	 */
	static public final int BUTTON_ITEMLOOKUPH = 1;
	static public final int BUTTON_USERLOOKUPH = 2;

	@Override
	protected void drawBehaviors()	{ addCenterBlock(new BehaviorsTab()); }
	@Override
	protected void drawDefaults()	{ addCenterBlock(new DefaultsTab()); }
	@Override
	protected void drawHelpers()	{ addCenterBlock(new HelpersTab()); }

	public class HelpersTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			GroupBoxUnit gbxHelpers = addConfigHelperGroupBox();
			addButtonToGroupBox(gbxHelpers, "$<lookup_item_helper>", "wy", BUTTON_ITEMLOOKUPH, new DisableIfHelper("wy"), false);
			addButtonToGroupBox(gbxHelpers, "$<lookup_user_helper>", "wx", BUTTON_USERLOOKUPH, new DisableIfHelper("wx"), false);
			newline();
			gbxHelpers = addHiddenHelperGroupBox();
			// Stored under "zp", but enabled or disabled by the same "wy" key as the item lookup
			// button.
			addCheckBoxToGroupBox(gbxHelpers, "$<start_with_lookup>", "zp", true, false, new DisableIfHelper("wy"));
		}
	}	//HelpersTab

	public class DefaultsTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			GroupBoxUnit gbxHelpers;
			gbxHelpers = addHiddenHelperGroupBox();
			// One verify source is a "*"-prefixed name and the other a "FLOW:" workflow path; both
			// fields are bound with the same width.
			addLabeledComponentToGroupBox(gbxHelpers, "$<payment_type:3u>", 17, null, "wu", new VerifyFieldUnit(stack, "*PTYP", 15, false));
			newlineToGroupBox(gbxHelpers);
			addLabeledComponentToGroupBox(gbxHelpers, "$<credit_reason:3u>", 17, null, "wv", new VerifyFieldUnit(stack, "FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15, false));
		}
	}	//DefaultsTab
	
	public class BehaviorsTab extends CompletionDialogPropertyBlock
	{
		public BehaviorsTab()	{ super(14);}
		protected void drawScreen()
		{
			GroupBoxUnit gbxHelpers = createGroupBox(null, 3);
			setAnchorGroupBox(gbxHelpers, 17);
			addGroupBox(gbxHelpers);
			addCheckBoxToGroupBox(gbxHelpers, "$<automatically_bill_for_lost_item>", "wq", true, true);
			// Pay now is tied to the automatic-billing key "wq" through DisableIfHelper.
			addCheckBoxToGroupBox(gbxHelpers, "$<pay_now>", "ws", true, true, new DisableIfHelper("wq"));
			addCheckBoxToGroupBox(gbxHelpers, "$<display_item_from_search_before_marking_lost>", "wn", true, true);
			newline();
			// The option string holds two "label ;VALUE" pairs separated by "|", giving the
			// ANOTHER and CLOSE choices.
			drawEndOfWizardProperties("$<mark_another_item_lost> ;ANOTHER|$<nsbutton_close:c> ;CLOSE");
		}
		@Override
		protected void addShowBlock(GroupBoxUnit gbx)
		{
			addCheckBoxToGroupBox(gbx, "$<mark_another_item_lost>", "zn", false, true,				new ShowDisableIf());
			addCheckBoxToGroupBox(gbx, "$<nsbutton_close>", "zq", false, false,				new CloseDisableIf());
		}

	}	//BehaviorsTab
}
