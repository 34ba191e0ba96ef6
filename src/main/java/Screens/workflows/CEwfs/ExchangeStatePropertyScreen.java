/*
 * A property screen for the exchange state workflow whose only content is a helpers tab with one
 * configuration helper button; behaviors and defaults draw nothing.
 */
package Screens.workflows.CEwfs;

import Screens.workflows.Circwfs.CircPropertyBlock;
import Screens.workflows.Circwfs.CircPropertyScreen;

public class ExchangeStatePropertyScreen extends CircPropertyScreen
{
    /**
     * The identifier given to the exchange state helper button.
     */
    public static final int BUTTON_EXCH_STATE_REPORT = 1;
    
    protected void drawBehaviors()
    {   
        //empty
    }
    
    protected void drawHelpers()
    {
        addCenterBlock (new HelpersTab());
    }
    
    protected void drawDefaults()
    {
        //empty
    }
    

    public class HelpersTab extends CircPropertyBlock
    {
        protected void drawScreen ()
        {
            // The button is put in the config helper group box, tied to data code "wa", and given
            // a DisableIfHelper keyed on the same code.
            addButtonToGroupBox(addConfigHelperGroupBox(), "$<exchange_state_helper>", 
                "wa", BUTTON_EXCH_STATE_REPORT, new DisableIfHelper(
                    "wa"));
        }
    }
}
