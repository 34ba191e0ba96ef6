/*
 * Draws the loan period policy form, where the period type held in "ue" decides which of the other
 * rows are usable. Each row is drawn only when its own data code is present. Each gated row gets
 * one new DisableComparator, shared by its label and its inputs. The inner comparators reread "ue"
 * on every disable() call, so their answers follow the value currently in "ue".
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.graphics.WholeNumberField;
import com.sirsi.platform.subroutine.Clib;

public class DisplayLoanPeriod extends DisplayPolicy {

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        WriteFieldUnit write = null;
        RadioButtonUnit radio = null;
        VerifyFieldUnit verify = null;
        ComponentUnit component = null;
        GroupBoxUnit group = null;
        DisableComparator dueIf = null;

        drawDescription();

        if (isSimpleDataPresent("ue")) {
            label = createLabelField("$<period_type:1>");
            setAnchorLabelField(label, 12);
            addLabelField(label);

            // Each option pairs a label with the value that is stored in "ue", such as DATELIST,
            // and the comparators below test against these stored values; HOURLY is passed as the
            // initial choice.
            radio = createRadioButton(
                "$<hourly>;HOURLY|$<P226>;DAILY|$<P1262>;WEEKLY|$<date_list>;DATELIST|$<P507:u>;INDEFINITE|" +
                "$<minutes:u>;MINUTES", "HOURLY", false);
            setDatacodeRadioButton(radio, "ue");
            setTransparentRadioButton(radio);
            addRadioButton(radio);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            dueIf = new DisablePeriodCount();

            label = createLabelField("$<period_count:1>");
            setDisableIfLabelField(label, dueIf);
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(5, 5);
            setDisableIfWriteField(write, dueIf);
            setDatacodeWriteField(write, "uf");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("ug")) {
            dueIf = new DisableDayInWeek();

            label = createLabelField("$<day_in_week:1>");
            setDisableIfLabelField(label, dueIf);
            setAnchorLabelField(label, 13);
            addLabelField(label);

            verify = createVerifyField("*WEEKDAYS", 20);
            setDisableIfVerifyField(verify, dueIf);
            setDatacodeVerifyField(verify, "ug");
            addVerifyField(verify);
            newline();
        }

        if (isSimpleDataPresent("uh")) {
            dueIf = new DisableTimeDue();

            label = createLabelField("$<time_due:1>");
            setDisableIfLabelField(label, dueIf);
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // The time due is kept in two whole-number components bound to "q1" and "q2", each
            // followed by its label; "uh" itself only decides whether the row appears.
            group = createGroupBox(null, 3);
            addGroupBox(group);

            component = createComponentInGroupBox(group, new WholeNumberField(0, 2));
            setDatacodeComponent(component, "q1");
            setDisableIfComponent(component, dueIf);
            addComponent(component);

            label = createLabelFieldInGroupBox(group, "$<hours>");
            setDisableIfLabelField(label, dueIf);
            addLabelField(label);
            component = createComponentInGroupBox(group, new WholeNumberField(0, 2));
            setDatacodeComponent(component, "q2");
            setDisableIfComponent(component, dueIf);
            addComponent(component);

            label = createLabelFieldInGroupBox(group, "$<minutes>");
            setDisableIfLabelField(label, dueIf);
            addLabelField(label);

            newline();
        }

        if (isSimpleDataPresent("ui")) {
            dueIf = new DisableDueDate();

            label = createLabelField("$<due_dates:1>");
            setDisableIfLabelField(label, dueIf);
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(35, 832);
            setDisableIfWriteField(write, dueIf);
            setDatacodeWriteField(write, "ui");
            // Dates are entered through the SingleDateList gadget into "ui"; the row stays
            // disabled unless "ue" is DATELIST.
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.SingleDateList");
            addWriteField(write);
            newline();
        }
    }

    /**
     * Enables the day-of-week field only while "ue" equals WEEKLY.
     */
    private  class DisableDayInWeek implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("ue"), "WEEKLY");
        }
    }

    /**
     * Enables the due-date list only while "ue" equals DATELIST.
     */
    private class DisableDueDate implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("ue"), "DATELIST");
        }
    }

    /**
     * Disables unless "ue" is DAILY, WEEKLY or DATELIST. For example, HOURLY fails all three
     * equality tests, so every negation is true and the time fields are disabled. WEEKLY makes the
     * second test false, which enables them.
     */
    private class DisableTimeDue implements DisableComparator {
        public boolean disable() {
            return !Clib.strEqual(getSimpleData("ue"), "DAILY") &&
                   !Clib.strEqual(getSimpleData("ue"), "WEEKLY") &&
                   !Clib.strEqual(getSimpleData("ue"), "DATELIST");
        }
    }

    /**
     * True for DATELIST or INDEFINITE, so the count stays usable for HOURLY, DAILY, WEEKLY and
     * MINUTES.
     */
    private  class DisablePeriodCount implements DisableComparator {
        public boolean disable() {
            return   Clib.strEqual(getSimpleData("ue"), "DATELIST") ||
                     Clib.strEqual(getSimpleData("ue"), "INDEFINITE");
        }
    }
}
