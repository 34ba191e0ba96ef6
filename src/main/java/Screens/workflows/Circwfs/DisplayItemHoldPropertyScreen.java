package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *  Implements the Display Item Hold Workflow Property Screen.
 */
public class DisplayItemHoldPropertyScreen extends CircPropertyScreen {

	/**
	 * These are the button IDs passed with the helper buttons on this tab.
	 */
	public static final int BUTTON_LOOKUPITEM_H = 1;
    public static final int BUTTON_HOLDCOUNT_H = 2;

    /** Implements the drawHelpers method of superclass CircPropertyScreen. */
    protected void drawHelpers(){

        addCenterBlock(new HelpersTab());
    }

    /**
     * Implements the Helpers tab for the Display Item Hold workflow.
     */
    public class HelpersTab extends CircPropertyBlock {

        protected void drawScreen(){

            // Configure the Helpers box.
            GroupBoxUnit ihBox = addConfigHelperGroupBox();

            // Lookup Item helper button.
            addButtonToGroupBox(ihBox, "$<lookup_item_helper:c>", "wp",  BUTTON_LOOKUPITEM_H,
							new  DisableIfHelper("wp"), false);

            // Hold count helper button
            if(ConfigLib.isConfiguredToOne("_CFG_MULTI")){
                // The hold count helper button is added only when _CFG_MULTI is configured to one.
                addButtonToGroupBox(ihBox, "$<detailed_hold_count>", "wq", BUTTON_HOLDCOUNT_H,
                        new CircPropertyBlock.DisableIfHelper("wq"), false);
            }
        }
    }
}
