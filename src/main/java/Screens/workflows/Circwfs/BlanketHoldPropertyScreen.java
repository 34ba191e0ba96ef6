/*
 * Supplies blanket hold property tabs by reusing the common hold property screen: the helpers tab
 * is taken as is, while defaults and behaviors are subclassed. The defaults tab adds copies and
 * expiry fields to hiddenGroupBox between initBoxes and drawBoxes, and the behaviors tab replaces
 * only the display section with two checkboxes.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.Calendar;

public class BlanketHoldPropertyScreen extends CommonHoldPropertyScreen {

    /**
     * Static, so one value is shared by every instance of this screen.
     */
    protected static int libraryAction = 41;

    protected void drawBehaviors() {
        addCenterBlock(new BlanketHoldBehaviorsTab());
    }

    protected void drawDefaults() {
        addCenterBlock(new BlanketHoldDefaultsTab());
    }

    protected void drawHelpers(){
        addCenterBlock(new CommonHoldPropertyScreen.HelpersTab());
    }

    public class BlanketHoldDefaultsTab extends CommonHoldPropertyScreen.DefaultsTab {
        protected void drawScreen() {
            // The new fields are added between initBoxes and drawBoxes, both inherited from the
            // common defaults tab, which also supplies hiddenGroupBox.
            initBoxes();

            WriteFieldUnit copiesField = new WriteFieldUnit(12,40);
            addLabeledComponentToGroupBox(hiddenGroupBox, "$<copies_needed:u3>", 17, null, "wj", copiesField);
            upperCaseWriteField(copiesField);
            newlineToGroupBox(hiddenGroupBox);

            WriteFieldUnit expiresWrite = new WriteFieldUnit(12,40);
            addLabeledComponentToGroupBox(hiddenGroupBox,"$<expires:u3>", 17,null,"wy",expiresWrite);
            // The default expiry uses the plain Calendar gadget, not the CalendarWithNever used
            // when starting a blanket hold.
            setGadgetWriteField(expiresWrite, new Calendar());
            upperCaseWriteField(expiresWrite);

            newlineToGroupBox(hiddenGroupBox);

            drawBoxes();
        }
    }

    public class BlanketHoldBehaviorsTab extends CommonHoldPropertyScreen.BehaviorsTab {
        /**
         * Only the display section is overridden; the rest of the behaviors tab comes from the
         * common tab.
         */
        protected void drawDisplayBehavior() {
            GroupBoxUnit groupBox = createGroupBox("",3);
            addGroupBox(groupBox);

            GroupBoxUnit checkboxesGroupBox = addHiddenHelperGroupBoxInGroupBox(groupBox);
            addCheckBoxToGroupBox(checkboxesGroupBox,"    $<pay_bills>","wx",true,true);
            addCheckBoxToGroupBox(checkboxesGroupBox,"    $<display_hold_suspend_dates>","we",true,true);
        }
    }
}
