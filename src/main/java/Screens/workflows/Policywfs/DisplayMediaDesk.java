/*
 * Draws the media desk policy form: desk hours in "ue", a library in "uf", and closed dates stored
 * in "wd". One DisableClosedDates instance, made before any row is drawn, is shared by the
 * closed-dates label and field, so both are disabled whenever "uf" holds any text.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;

public class DisplayMediaDesk extends DisplayPolicy {

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        VerifyFieldUnit flow = null;
        WriteFieldUnit write = null;
        DisableComparator hoursIf = null;

        hoursIf = new DisableClosedDates();
        drawDescription();

        if (isSimpleDataPresent("ue")) {
            label = createLabelField("$<desk_hours:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(30, 448);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.DeskHours");
            setDatacodeWriteField(write, "ue");
            addWriteField(write);
            newline();
        }

        if (isSimpleDataPresent("uf")) {
            label = createLabelField("$<library:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            flow = createVerifyField("*LIBR", 20);
            setDatacodeVerifyField(flow, "uf");
            setTransparentVerifyField(flow);
            addVerifyField(flow);
            newline();
        }

        if (isSimpleDataPresent("ug") || isSimpleDataPresent("uh")) {
            label = createLabelField("$<closed_dates:1>");
            setAnchorLabelField(label, 13);
            setDisableIfLabelField(label, hoursIf);
            addLabelField(label);

            write = createWriteField(40, 1664);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.ClosedDateList");
            // Bound to "wd"; "ug" and "uh" only decide whether the row is drawn.
            setDatacodeWriteField(write, "wd");
            setDisableIfWriteField(write, hoursIf);
            addWriteField(write);
            newline();
        }
    }

    private class  DisableClosedDates implements DisableComparator {
        public boolean disable() {
            // Enabled only while "uf" has length zero. For example, an empty "uf" gives 0 > 0,
            // which is false, so closed dates stay editable; any library code makes the test true
            // and disables them.
            return Clib.strLength(getSimpleData("uf")) > 0;
        }
    }
}
