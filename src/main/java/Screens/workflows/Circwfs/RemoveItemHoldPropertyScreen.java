/*
 * Supplies the helper, default and behavior tabs of a circulation property screen: each draw hook
 * places one inner block in the center, and each block lays out check boxes or a button bound to
 * two-letter data codes.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

public class RemoveItemHoldPropertyScreen extends CircPropertyScreen {
	/**
	 * Action number handed to addButtonToGroupBox so the lookup button's press can be told apart.
	 */
	public static final int BUTTON_LOOKUPITEM_H = 1;
	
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

		protected void drawScreen()
		{
			GroupBoxUnit helperBox = addConfigHelperGroupBox();
			addButtonToGroupBox(
					helperBox,
					"$<lookup_item_helper:c>",
					"wp",
					BUTTON_LOOKUPITEM_H,
					new DisableIfHelper("wp"),
					false);
		}
	}
	
	public class DefaultsTab extends CircPropertyBlock {

		protected void drawScreen()
		{
			addCheckBoxToGroupBox(addHelperGroupBox(" $<remove_allselected_holds_default> "), " $<select_all:u>","wo",true);
		}
	}

	public class BehaviorsTab extends CircPropertyBlock {

		protected void drawScreen() {
			GroupBoxUnit groupBox;
			DisableIfHelper disableIf = null;
			
			groupBox = addHiddenHelperGroupBox();
			addCheckBoxToGroupBox(groupBox, " $<remv_from_hld_shlf:u>", "wm", true, true);
			disableIf = new DisableIfHelper("wm");
			// Its DisableIfHelper watches data code wm, the check box added just above, so this
			// check box's state follows that setting.
			addCheckBoxToGroupBox(groupBox, " $<make_next_available:u>", "wj", true, false, disableIf);
			newlineToGroupBox(groupBox);
			addCheckBoxToGroupBox(groupBox, " $<display_summary_screen:u>", "wk", true, true);
			newline();
			// The slip printing block is placed after the check box group.
			addScreenBlock(createScreenBlock(new SlipPrintBlock()));
		}
	}
}
