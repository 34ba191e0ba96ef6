package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *
 * Property screen for RemoveUserHoldWizard
 *
 */
public class RemoveUserHoldPropertyScreen extends CircPropertyScreen {
    /** Button ids for the Remove UserHold helpers */
    public static final int BUTTON_LOOKUPUSER_HELPER = 1;
    /**
     * Display user is drawn as a fake button, so this id is not passed to the add call.
     */
    public static final int BUTTON_DISPLAYUSER_HELPER = 2;

    // the number that represents this workflow's
    // library action.
    private static final int libraryAction = 27;

    /**
     * @see com.sirsi.platform.screen.PropertyScreen#drawBehaviors()
     */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }

    /**
     * @see com.sirsi.platform.screen.PropertyScreen#drawDefaults()
     */
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    /**
     * @see com.sirsi.platform.screen.PropertyScreen#drawHelpers()
     */
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    /////////////////////////////////////////////////
    //
    //  Property sub-screen definitions
    //
    /////////////////////////////////////////////////

    /**
     * Property sub-screen for Defaults
     */
    public class DefaultsTab extends CircPropertyBlock {
        /**
         * Constructor for DefaultTab
         */
        public DefaultsTab() {
            super(libraryAction);
        }

        /**
         * @see com.sirsi.platform.screen.ScreenBlock#drawScreen()
         */
        protected void drawScreen() {
            // Checkbox for 'Select All'
            final GroupBoxUnit g = addHelperGroupBox(" $<remove_allselected_holds_default> ");
            // The checkbox writes the default select-all choice to "wo" and starts unchecked.
            addCheckBoxToGroupBox(g, " $<select_all:u>", "wo", false);
        }
    }

    /**
     * Property sub-screen for Helpers
     */
    public class HelpersTab extends CircPropertyBlock {
        /**
         * Constructor for HelpersTab
         */
        public HelpersTab() {
            super(libraryAction);
        }

        /** @see com.sirsi.platform.screen.ScreenBlock#drawScreen() */
        protected void drawScreen() {
            final GroupBoxUnit g = addConfigHelperGroupBox();
            //			 Lookup User Button
            addButtonToGroupBox(g, "$<lookup_user_helper>", "wm", BUTTON_LOOKUPUSER_HELPER,
                    new CircPropertyBlock.DisableIfHelper("wm"));

            // Display User Button
            addFakeButtonToGroupBox(g, "$<display_user_helper>", "wd",
                    new CircPropertyBlock.DisableIfHelper("wd"));

            // Remove User Group Holds button, only with family cards configured
            if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
                addFakeButtonToGroupBox(g, "$<rem_ugrp_holds>", "wp",
                        new CircPropertyBlock.DisableIfHelper("wp"));
            }
        }
    }

    /**
     * Property sub-screen for Behaviors
     */
    public class BehaviorsTab extends CircPropertyBlock {
        /**
         * Constructor for BehaviorsTab
         */
        public BehaviorsTab() {
            super(libraryAction);
        }

        /** @see com.sirsi.platform.screen.ScreenBlock#drawScreen() */
        protected void drawScreen() {
            // add the always block
            final GroupBoxUnit alwaysBlock = addHiddenHelperGroupBox();
            // remv_from_hld_shlf

            addCheckBoxToGroupBox(alwaysBlock, " $<remv_from_hld_shlf:u>", "wn", true, true);

            // Mak next avail
            addCheckBoxToGroupBox(alwaysBlock, " $<make_next_available:u>", "wj", true, true,
                    new CircPropertyBlock.DisableIfHelper("wn"));

            addCheckBoxToGroupBox(alwaysBlock, " $<display_summary_screen:u>", "wk", true, true);

            //  Printer Preference Block.
            newline();
            // The slip print block goes on its own line below the always block.
            addScreenBlock(createScreenBlock(new SlipPrintBlock()));
        }
    }
}
