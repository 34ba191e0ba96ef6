/*
 * Defines the property tabs for modifying user holds: a helper tab with user lookup and user
 * display buttons, a defaults tab with a select-all check box, and a behaviors tab of check boxes.
 * Of the three, only the helper tab is built with an action code, which it passes to
 * CircPropertyBlock.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class ModifyUserHoldPropertyScreen extends CircPropertyScreen 
{
	/**
	 * Action code 19 is given to the helper tab's CircPropertyBlock, while the other tabs use the
	 * no-argument constructor.
	 */
	private static final int libraryAction = 19;
	public static final int BUTTON_USERLOOKUP_H = 1;
	public static final int BUTTON_USERDISPLAY_H = 2;

	protected void drawBehaviors() 
	{
		addCenterBlock(new BehaviorsTab());
	}

	protected void drawDefaults() 
	{
		addCenterBlock(new DefaultsTab());      
	}
	
	protected void drawHelpers() 
	{
		addCenterBlock(new HelpersTab());      
	}
	
	public class HelpersTab
		extends CircPropertyBlock
    {
		public HelpersTab() {
			super (ModifyUserHoldPropertyScreen.libraryAction);
		}
		
        protected void drawScreen()
        { 
            GroupBoxUnit groupBox = addConfigHelperGroupBox();
            // add User Lookup button
            addButtonToGroupBox(groupBox, "$<lookup_user_helper>", "wm", BUTTON_USERLOOKUP_H, new DisableIfHelper("wm"));
            // add User Display button
            addFakeButtonToGroupBox(groupBox, "$<display_user_helper>", "wd", new DisableIfHelper("wd"));
       }
    }

	public class DefaultsTab
		extends CircPropertyBlock
	{
		protected void drawScreen()
		{			
			// add the Modify all selected default check box
			GroupBoxUnit groupBox = addHelperGroupBox(" $<modify_allselected_holds_default> ");
			addCheckBoxToGroupBox(groupBox, " $<select_all:u>", "wo", true);
		}
	}

	public class BehaviorsTab
		extends CircPropertyBlock
	{
		protected void drawScreen()
		{			
			GroupBoxUnit groupBox = addHiddenHelperGroupBox();
			// This is the same chain as in the item-hold behaviors: wn is disabled through we and
			// wj through wn. The we box is drawn only when _CFG_DEMAND_MANAGEMENT is not
			// configured as 0.
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				addCheckBoxToGroupBox(groupBox," $<display_hold_suspend_dates:u>", "we", true,true);
			}
			addCheckBoxToGroupBox(groupBox," $<remv_from_hld_shlf:u>", "wn", true, true, new DisableIfHelper("we"));
			addCheckBoxToGroupBox(groupBox," $<make_next_available:u>", "wj", true, true, new DisableIfHelper("wn"));
			addCheckBoxToGroupBox(groupBox," $<reroute_avail_hold:u>", "wq", true, true);
			// On this tab, pickup-date editing is stored in wp and is given false as its last
			// flag.
			addCheckBoxToGroupBox(groupBox," $<allow_edit_pickup_date>","wp", true, false);
		}
	}	

}
