/*
 * Property page for the unsuspend-user workflow, with behaviors, defaults and helpers tabs, each
 * added as a center block by its matching draw method. The behaviors tab picks unsuspend by date
 * or by days under wp. The defaults tab holds a reason under wr, built with *USUS. The helpers tab
 * offers user lookup, user display and item lookup buttons.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.subroutine.Clib;

public class UnsuspendingUserPropertyScreen extends CircPropertyScreen {

    /**
     * Button IDs passed to addButtonToGroupBox, one for each helper button in HelpersTab.
     */
    public static final int BUTTON_USERLOOKUPH = 1;
    public static final int BUTTON_USERDISPLAYH = 2;
    public static final int BUTTON_ITEMLOOKUPH = 3;

    /** Creates the behaviors tab. */
    protected void drawBehaviors() {
        addCenterBlock(new BehaviorsTab());
    }

    /** Create the defaults tab. */
    protected void drawDefaults() {
        addCenterBlock(new DefaultsTab());
    }

    /** Creates the helpers tab. */
    protected void drawHelpers() {
        addCenterBlock(new HelpersTab());
    }

    public class HelpersTab extends CircPropertyBlock {

        public HelpersTab() {
            super(42);
        }

        protected void drawScreen() {

            GroupBoxUnit hbox = addConfigHelperGroupBox();
            // Each button's data code is also passed to its DisableIfHelper; only the display-user
            // button passes true as the last argument.
            addButtonToGroupBox(hbox, "$<lookup_user_helper>", "wn", BUTTON_USERLOOKUPH,
                    new DisableIfHelper("wn"), false);
            addButtonToGroupBox(hbox, "$<display_user_helper>", "ww", BUTTON_USERDISPLAYH,
                    new DisableIfHelper("ww"), true);
            addButtonToGroupBox(hbox, "$<lookup_item_helper>", "wo", BUTTON_ITEMLOOKUPH,
                    new DisableIfHelper("wo"), false);
        }

    } // HelpersTab

    public class DefaultsTab extends CircPropertyBlock {

        protected void drawScreen() {
            GroupBoxUnit hbox = addHiddenHelperGroupBox();
            // The reason is entered under simple data wr through a VerifyFieldUnit given the
            // inherited stack, the *USUS code and 15.
            addLabeledComponentToGroupBox(hbox, "$<unsuspend_reason:3u>", 17,
                    null, "wr", new VerifyFieldUnit(stack, "*USUS", 15));
        }

    }

    public class BehaviorsTab extends CircPropertyBlock {

        protected void drawScreen() {

            // The radio starts at DATE unless wp already holds "2", which selects DAYS; any other
            // stored value, including an empty one, falls back to DATE.
            String initB = "DATE";

            GroupBoxUnit hbox = addHiddenHelperGroupBox();

            StringBuffer sbuf = new StringBuffer();
            // Each option is written as "|label;value", which gives the two values DATE and DAYS.
            sbuf.append("|$<unsuspend_by_date:u>;DATE|$<unsuspend_by_days:u>;DAYS");
            if (Clib.strEqual(getSimpleData("wp"), "2"))
                initB = "DAYS";
            RadioButtonUnit field = createRadioButtonInGroupBox(hbox, sbuf.toString(), initB,
                    false);
            // The selection is bound to wp, the same code read above to pick the initial choice.
            setDatacodeRadioButton(field, "wp");
            setTransparentRadioButton(field);
            addRadioButton(field);
        }
    }
}
