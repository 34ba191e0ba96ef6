/*
 * Missing-item property screen that overrides only the behaviors and helpers hooks of
 * CircPropertyScreen, each placing one tab block in the center area. The helpers tab adds an item
 * lookup button and a start-with-lookup checkbox stored under "wl", both disabled through the "wy"
 * key. The behaviors tab adds an uppercase user ID field with a single-user gadget, then the
 * end-of-wizard choices and their show-block checkboxes.
 */
package Screens.workflows.Circwfs;

import Wizards.workflows.Gadgets.SingleUserWizard;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class ItemMissingPropertyScreen extends CircPropertyScreen
{
	static public final int BUTTON_ITEMLOOKUPH = 1;

	@Override
	protected void drawBehaviors()	{ addCenterBlock(new BehaviorsTab()); }
	@Override
	protected void drawHelpers()	{ addCenterBlock(new HelpersTab()); }

	public class HelpersTab extends CircPropertyBlock
	{
		protected void drawScreen()
		{
			// The group boxes are created inline and not kept, because each one receives a single
			// control.
			addButtonToGroupBox(addConfigHelperGroupBox(), "$<lookup_item_helper>", "wy", BUTTON_ITEMLOOKUPH, new DisableIfHelper("wy"), false);
			newline();
			addCheckBoxToGroupBox(addHiddenHelperGroupBox(), "$<start_with_lookup>", "wl", true, false, new DisableIfHelper("wy"));
		}
	}	//HelpersTab

	public class BehaviorsTab extends CompletionDialogPropertyBlock
	{
		public BehaviorsTab()	{ super(14);}
		protected void drawScreen()
		{
			GroupBoxUnit gbxHelpers = addHiddenHelperGroupBox();
			WriteFieldUnit wfu = new WriteFieldUnit(20, 20);
			addLabeledComponentToGroupBox(gbxHelpers, "$<userID:u3> ", 17, null, "wk", wfu);
			// Uppercasing and the SingleUserWizard gadget are both attached to the same field
			// bound to "wk", so a maintainer changing the field must keep both settings on it.
			upperCaseWriteField(wfu);
			setGadgetWriteField(wfu, new SingleUserWizard());
			newline();
			drawEndOfWizardProperties("$<mark_another_item_missing> ;ANOTHER|$<nsbutton_close:c> ;CLOSE");
		}
		@Override
		protected void addShowBlock(GroupBoxUnit gbx)
		{
			addCheckBoxToGroupBox(gbx, "$<mark_another_item_missing>", "zn", false, true,				new ShowDisableIf());
			addCheckBoxToGroupBox(gbx, "$<nsbutton_close>", "zq", false, false,				new CloseDisableIf());
		}

	}	//BehaviorsTab
}
