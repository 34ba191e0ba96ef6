/*
 * Defines the property tabs for modifying item holds: a helper tab with a lookup-item button, a
 * defaults tab with a select-all check box stored in wo, and a behaviors tab of check boxes. Each
 * tab is a CircPropertyBlock, added as the center block when its draw method runs.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class ModifyItemHoldPropertyScreen extends CircPropertyScreen 
{
	/**
	 * Passed with the lookup-item button as that button's identifier.
	 */
	public static final int BUTTON_LOOKUPITEM_H = 1;
	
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
        protected void drawScreen()
        { 
            GroupBoxUnit groupBox = addConfigHelperGroupBox();
            // add Lookup Item button
            addButtonToGroupBox(groupBox, "$<lookup_item_helper:c>", "wp", BUTTON_LOOKUPITEM_H, new DisableIfHelper("wp"), false);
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
			// The suspend-date box (we) is drawn only when _CFG_DEMAND_MANAGEMENT is not
			// configured as 0. Even so, wn takes its disabling from we, and wj takes its disabling
			// from wn, forming a chain.
			if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
				addCheckBoxToGroupBox(groupBox," $<display_hold_suspend_dates:u>", "we", true,true);
			}
			addCheckBoxToGroupBox(groupBox," $<remv_from_hld_shlf:u>", "wn", true, true, new DisableIfHelper("we"));
			addCheckBoxToGroupBox(groupBox," $<make_next_available:u>", "wj", true, true, new DisableIfHelper("wn"));
			addCheckBoxToGroupBox(groupBox," $<reroute_avail_hold:u>", "wq", true, true);
			// Pickup-date editing is stored in wg and, unlike the boxes above it, is given false
			// as its last flag.
			addCheckBoxToGroupBox(groupBox," $<allow_edit_pickup_date>", "wg", true, false);
		}
	}	

}
