package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 * This class defines a tabbed view for the trapped holds page properties.
 */
public class TrapHoldsPropertyScreen extends CircPropertyScreen {

    /** IDs for helper buttons. */
    public static final int BUTTON_LOOKUPITEM_H = 1;
    public static final int BUTTON_BARCODE_H = 2;

    /** Creates the behaviors tab. */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }

    /** Creates the helpers tab. */
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    /**
     * A helpers tab for the property page.
     */
    public class HelpersTab extends CircPropertyBlock {

        protected void drawScreen() {
            GroupBoxUnit hbox = addConfigHelperGroupBox();
            addButtonToGroupBox(hbox, "$<lookup_item_helper>", "wn", BUTTON_LOOKUPITEM_H,
                    new DisableIfHelper("wn"), false);
            addButtonToGroupBox(hbox, "$<change_item_barcode_helper>", "wp", BUTTON_BARCODE_H,
                    new DisableIfHelper("wp"), false);
        }

    } // class HelpersTab

    /**
     * Behaviors defined here.
     */
    public class BehaviorsTab extends CircPropertyBlock {

        protected void drawScreen() {
            // The skip-transit checkbox is offered only when transit_global is exactly "PROMPT";
            // the slip print block is always added.
            if (Clib.strEqual(ConfigLib.getSystem("transit_global"), "PROMPT")) {
                GroupBoxUnit hbox = addHiddenHelperGroupBox();
                addCheckBoxToGroupBox(hbox, "$<skip_transit:u>", "wu", false);
                newline();
            }
            addScreenBlock(createScreenBlock(new SlipPrintBlock()));
        }

    } // class BehaviorsTab

} // TrapHoldsPropertyScreen
