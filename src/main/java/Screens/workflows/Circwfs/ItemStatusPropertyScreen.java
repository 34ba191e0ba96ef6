package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;

/**
 *This is the Item Status Property Modal screen.
 */
public class ItemStatusPropertyScreen extends CircPropertyScreen {

	/**
	 * In helper mode the header is not drawn and the slip print block is left out of the behaviors
	 * tab.
	 */
	public ItemStatusPropertyScreen(boolean helper) {
		this.helper=helper;
	}
	
	//Button indices
	public static final int BUTTON_LOOKUPITEM_H = 2;
	public static final int BUTTON_BARCODE_H = 3;
    //---non-config private variables 
	boolean helper = false;
    
	protected void drawHeader(){
		if (!helper) {
			super.drawHeader();
		}
	}

    //---non-private routines
	/**
	 * Draw the Behavior features for Item Status 
	 */
	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}
		
	protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
	}

	/** inner class for Helpers Tab */
	public class HelpersTab extends CircPropertyBlock {

		/** draw Helpers Tab. */
		protected void drawScreen()  {
			//	---Configurable helpers.
			GroupBoxUnit gb = addConfigHelperGroupBox();
			// Each helper button gets its own DisableIfHelper for its data code.
			addButtonToGroupBox(gb, "$<lookup_item_helper>", "wn", BUTTON_LOOKUPITEM_H, new DisableIfHelper("wn"),false);
			addButtonToGroupBox(gb, "$<change_item_barcode_helper>", "wp", BUTTON_BARCODE_H, new DisableIfHelper("wp"),false);
			newline();
			
			//---Hidden helpers.
			gb = addHiddenHelperGroupBox();
			// The start-with-lookup checkbox is keyed to wn, the same code as the lookup item
			// button.
			addCheckBoxToGroupBox(gb," $<start_with_lookup>","wm",true,false, new DisableIfHelper("wn"));			
		}
	} // end of HelpersTab class

	/** inner class for Behavior Config */
	public class BehaviorsTab extends CircPropertyBlock {

		protected void drawScreen() {
			//---Hidden behaviors.
			GroupBoxUnit hgb = addHiddenHelperGroupBox();
			addCheckBoxToGroupBox(hgb," $<display_instructions:u>","wu",true, true);
			addCheckBoxToGroupBox(hgb," $<display_hold_instructions>","yn",true,true);
			addCheckBoxToGroupBox(hgb," $<display_in_transit_instructions>","yo",true,false);
			newline();
			//---Configurable behaviors.
			if (!ItemStatusPropertyScreen.this.helper) {
				addScreenBlock(createScreenBlock(new SlipPrintBlock()));
			}
		}//end of drawScreen
	} // end of BehaviorTab class
	
} // end of ItemStatusPropertyScreen class
