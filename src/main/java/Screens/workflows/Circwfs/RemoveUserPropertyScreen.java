/*
 * Defines the property tabs for the user-removal workflow: a Helpers tab with lookup, display and
 * optional charge history helpers, and a Behaviors tab with completion options. Both tabs pass
 * library action 26 to their base block. Whether loan history is configured is read once, when the
 * screen is constructed. Both tabs consult that flag: it adds the charge history helper and the
 * prompt-for-charge-history behavior.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.subroutine.ConfigLib;

/**
 *
 * Property Screen for RemoveUser Wizard
 *
 */
public class RemoveUserPropertyScreen extends CircPropertyScreen {
    /**
     * Handed to the constructor of each tab's base block.
     */
    private static final int libraryAction = 26;

    /**
     * Read by the inner tabs while they draw; the constructor sets it before any tab is created.
     */
    private boolean configuredForLoanHistory = false;

    /** Button ids for the RemoveUser helpers */
    public static final int BUTTON_USERLOOKUP_H = 1;
    public static final int BUTTON_USERDISPLAY_H = 2;
    public static final int BUTTON_CHARGEHIST_H = 3;

    public RemoveUserPropertyScreen() {
        // The configuration is checked once here, so both tabs agree for the life of this screen
        // object.
        configuredForLoanHistory = ConfigLib.isConfiguredToOne("_CFG_LOAN_HISTORY");
    }

    /**
     * @see com.sirsi.platform.screen.PropertyScreen#drawBehaviors()
     */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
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
     * Helpers Tab for RemoveUserProperty
     */
    public class HelpersTab extends CircPropertyBlock {
        /**
         * Constructor for HelpersTab
         */
        public HelpersTab() {
            super(libraryAction);
        }

        /**
         * @see
         * com.sirsi.platform.screen.ScreenBlock#drawScreen()
         */
        protected void drawScreen() {
            // Lookup User is a real button with an id. Display User and Charge History are added
            // as fake buttons, each disabled through its own helper code.
            final GroupBoxUnit g = addConfigHelperGroupBox();
            //  Lookup User Button
            addButtonToGroupBox(g, "$<lookup_user_helper>", "wm", BUTTON_USERLOOKUP_H,
                    new CircPropertyBlock.DisableIfHelper("wm"), false);

            // Display User Button
            addFakeButtonToGroupBox(g, "$<display_user_helper>", "wd",
                    new CircPropertyBlock.DisableIfHelper("wd"));

            // charge history, only when loan history is configured
            if (configuredForLoanHistory) {
                addFakeButtonToGroupBox(g, "$<charge_history>", "wr",
                        new CircPropertyBlock.DisableIfHelper("wr"));
            }

            newline();

            //   add the always block
            final GroupBoxUnit helperAlwaysBlock = addHiddenHelperGroupBox();
            // The start-with-lookup option uses the same helper code, wm, as the Lookup User
            // button, so it is disabled under the same condition.
            addCheckBoxToGroupBox(helperAlwaysBlock, "$<start_with_lookup>", "zl", true, false,
                    new CircPropertyBlock.DisableIfHelper("wm"));
        }
    }

    /**
     * Behaviors Tab for RemoveUserProperty
     */
    public class BehaviorsTab extends CompletionDialogPropertyBlock {
        /**
         * Constructor for BehaviorsTab
         */
        public BehaviorsTab() {
            super(libraryAction);
        }

        /**
         * @see
         * CompletionDialogPropertyBlock#addShowBlock(com.sirsi.platform.api.GroupBoxUnit)
         */
        protected void addShowBlock(GroupBoxUnit show) {
            // The Remove Another User option is governed by ShowDisableIf, while the Close option
            // below uses AlwaysDisableIf.
            addCheckBoxToGroupBox(show, "$<remove_another_user>", "zn", false, true,
                    new CircPropertyBlock.ShowDisableIf());
            addCheckBoxToGroupBox(show, "$<nsbutton_close>", "zq", false, false,
                    new CircPropertyBlock.AlwaysDisableIf());
        }

        /**
         * @see
         * com.sirsi.platform.screen.ScreenBlock#drawScreen()
         */
        protected void drawScreen() {
            // Each behavior checkbox is followed by newlineToGroupBox, so pay bills, remove user
            // hold and the charge history prompt sit on separate rows.
            final GroupBoxUnit h = addConfigHelperGroupBox();

            // pay_bills
            addCheckBoxToGroupBox(h, " $<pay_bills:u>", "yq", true, true);

            newlineToGroupBox(h);

            // remove_user_hold
            addCheckBoxToGroupBox(h, " $<remove_user_hold:u>", "yx", true, true);
            newlineToGroupBox(h);

            // Without loan history the prompt is left out, but the newline after it still runs.
            if (configuredForLoanHistory) {
                addCheckBoxToGroupBox(h, " $<prompt_for_charge_history>", "yz", true, true);
            }

            newlineToGroupBox(h);
            // Leaves the behavior group before the end-of-wizard options. Their option string
            // pairs each label with a value (ANOTHER, CLOSE), separated by '|'.
            newline();

            // end-of-wizard options
            drawEndOfWizardProperties("$<remove_another_user>;ANOTHER|$<nsbutton_close:c> ;CLOSE");
        }
    }
}
