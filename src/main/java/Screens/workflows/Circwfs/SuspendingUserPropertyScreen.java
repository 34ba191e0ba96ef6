package Screens.workflows.Circwfs;

import java.awt.GridBagConstraints;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;

/**
 * Property screen for the suspending user workflow.
 */
public class SuspendingUserPropertyScreen extends CircPropertyScreen {

    /**
     * Helpers block button id.
     */
    public static final int BUTTON_USERLOOKUPH = 1;

    /**
     * Helpers block button id.
     */
    public static final int BUTTON_USERDISPLAYH = 2;

    /**
     * Helpers block button id.
     */
    public static final int BUTTON_ITEMLOOKUPH = 3;
    
    /**
     * Constructor of the suspending user property screen.
     */
    public SuspendingUserPropertyScreen() {
        super();
    }

    /**
     * Required method of the property screen class.
     */
    protected void drawDefaults() {
        // Each tab method hands its block to the center area of the property screen.
        addCenterBlock(new DefaultsTab());
    }

    /**
     * Required method of the property screen class.
     */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }

    /**
     * Required method of the property screen class.
     */
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    /**
     * Defaults tab component of the suspending user property screen
     */
    public class DefaultsTab extends CircPropertyBlock {

        /**
         * Constructor.
         */
        public DefaultsTab() {
            super();
        }

        /**
         * Draw defaults property block.
         */
        protected void drawScreen() {

            /*
             * Get the hidden helpers group box.
             */
            GroupBoxUnit helperGroup = addHiddenHelperGroupBox();

            /*
             * Get the default suspension reason.
             */
            addLabeledComponentToGroupBox(
                    helperGroup,
                    "$<suspension_reason:3u>",
                    GridBagConstraints.WEST,
                    null,
                    "wr",
                    new VerifyFieldUnit(stack, "*BRSN", 15));
        }
    }

    /**
     * An inner class representing the behaviors tab component of the
     * suspending user property screen.
     */
    public class BehaviorsTab extends CircPropertyBlock {

        /**
         * Constructor.
         */
        public BehaviorsTab() {
            super();
        }

        /**
         * Draw behaviors property block.
         */
        protected void drawScreen() {
            // The radio button writes its choice to "wp", which the suspend screen reads back as
            // "2" for days.
            RadioButtonUnit suspendByField;

            /*
             * Initialize the suspendByKey to "DATE" incase the suspend by field is not set to "DAYS"
             */
            String suspendByKey = "DATE";

            /*
             * Get the hidden helpers group box.
             */
            GroupBoxUnit helperGroup = addHiddenHelperGroupBox();

            /*
             * Build the suspend by options.
             */
            StringBuffer suspendOptions = new StringBuffer();
            // Options use the form "|label;KEY", one entry per choice.
            suspendOptions.append("|$<suspend_by_date:u>;DATE");
            suspendOptions.append("|$<suspend_by_days:u>;DAYS");

            if (Clib.strEqual(getSimpleData("wp"), "2")) {
                suspendByKey = "DAYS";
            }
            suspendByField = createRadioButtonInGroupBox(helperGroup, suspendOptions.toString(), suspendByKey, false);

            setDatacodeRadioButton(suspendByField, "wp");
            // Transparent drawing lets the radio button blend into the helper group box.
            setTransparentRadioButton(suspendByField);
            addRadioButton(suspendByField);

        }

    }

    /**
     * An inner class representing the helpers tab component of the
     * suspending user property screen.
     */
    public class HelpersTab extends CircPropertyBlock {

        /**
         * Constructor.
         */
        public HelpersTab() {
            // HelpersTab passes 40 to the parent constructor; the other tabs use the default.
            super(40);
        }

        /**
         * Draw helpers property block.
         */
        protected void drawScreen() {

            /*
             * Get the helper buttons group box.
             */
            GroupBoxUnit helperGroup = addConfigHelperGroupBox();

            /*
             * Display lookup user helper.
             */
            addButtonToGroupBox(helperGroup,
                    "$<lookup_user_helper>",
                    "wn",
                    BUTTON_USERLOOKUPH,
                    new CircPropertyBlock.DisableIfHelper("wn"));

            /*
             * Display user display helper button
             */
            addFakeButtonToGroupBox(helperGroup,
                    "$<display_user_helper>",
                    "ww",
                    new CircPropertyBlock.DisableIfHelper("ww"));

            /*
             * Display lookup item helper
             */
            addButtonToGroupBox(helperGroup,
                    "$<lookup_item_helper>",
                    "wo",
                    BUTTON_ITEMLOOKUPH,
                    new CircPropertyBlock.DisableIfHelper("wo"));
            // Starts a new row so the start-with-lookup checkbox sits below the helper buttons.
            newline();

            /*
             * Display checkbox to start with user lookup.
             */
            addCheckBoxToGroupBox(
                    addHiddenHelperGroupBox(),
                    "$<start_with_lookup>",
                    "zl",
                    true,
                    false,
                    new CircPropertyBlock.DisableIfHelper("wn"));
        }
    }
}
