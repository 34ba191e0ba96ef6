package Screens.workflows.Circwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;

/**
 * This class defines a tabbed view for the transit screen
 * properties page.
 */
public class TransitPropertyScreen extends CircPropertyScreen {

    /** IDs for helper buttons. */
    public static final int BUTTON_ITEMLOOKUPH = 1;
    public static final int BUTTON_REPLACEBARCODEH = 2;

    /**
     * State code chosen by the caller; HelpersTab uses it to pick which helpers to draw.
     */
    private int m_currentState;

    /** Constructs a tab screen. */
    public TransitPropertyScreen(int cs) {
        super();
        m_currentState = cs;
    }

    /** Creates the behaviors tab. */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }

    /** Creates the helpers tab. */
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    /**
     * A behaviors tab for the property page.
     */
    public class BehaviorsTab extends CircPropertyBlock {

        public BehaviorsTab() {
            super(m_currentState);
        }

        protected void drawScreen() {
            GroupBoxUnit hbox = addHiddenHelperGroupBox();

            // The third argument is presumably each checkbox's default; only the in-transit
            // instructions one is false.
            addCheckBoxToGroupBox(hbox, " $<display_instructions>", "wu", true);
            addCheckBoxToGroupBox(hbox, " $<display_hold_instructions>", "yn", true);
            addCheckBoxToGroupBox(hbox, " $<display_in_transit_instructions>", "yo", false);
            newline();
            addScreenBlock(createScreenBlock(new SlipPrintBlock()));
        }

    } // class BehaviorsTab

    /**
     * A helpers tab for the property page.
     */
    public class HelpersTab extends CircPropertyBlock {

        public HelpersTab() {
            super(m_currentState);
        }

        /** Draw the checkbox helper for library status */
        private void drawLibraryStatusHelpers() {
            GroupBoxUnit hbox = addConfigHelperGroupBox();
            CheckBoxUnit subField = createCheckBoxInGroupBox(hbox,
                    "N");
            setLabelCheckBox(subField, "$<change_library_helper:c>");
            setDatacodeCheckBox(subField, "wg");
            addCheckBox(subField);
        }

        /** Draw the button helpers for untransit */
        private void drawUntransitHelpers() {
            GroupBoxUnit hbox = addConfigHelperGroupBox();
            addButtonToGroupBox(hbox, "$<lookup_item_helper>", "wn", BUTTON_ITEMLOOKUPH,
                    new DisableIfHelper("wn"), false);
            addButtonToGroupBox(hbox, "$<change_item_barcode_helper>", "wp", BUTTON_REPLACEBARCODEH,
                    new DisableIfHelper("wp"), false);
        }

        protected void drawScreen() {
            // Only states 1000 and 1001 have helpers; any other state draws an empty tab.
            switch (m_currentState) {
                case 1000:
                    drawLibraryStatusHelpers();
                    break;
                case 1001:
                    drawUntransitHelpers();
                    break;
            } // switch (m_currentState)
        }

    } // class HelpersTab

} // TransitPropertyScreen
