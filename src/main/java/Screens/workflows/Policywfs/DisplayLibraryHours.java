/*
 * Draws the library hours form without calling drawDescription: a read-only variable-length field
 * bound to "ud", then an expandable group box. The group holds a closed-dates row when "ui" or
 * "uu" is present, and the same group is then passed to drawClosedDays, inherited from
 * DisplayLibrary.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ReadVarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;

public class DisplayLibraryHours extends DisplayLibrary {

    protected void drawScreen()
    {
        GroupBoxUnit group = null;
        LabelFieldUnit label = null;
        WriteFieldUnit write = null;
        ReadVarlenFieldUnit info = null;

        // read var len field
        info = createReadVarlenField(40, 60);
        setDatacodeReadVarlenField(info, "ud");
        setGridSizeReadVarlenField(info, 2, 1);
        addReadVarlenField(info);
        newline();

        // group box

        group = createGroupBox(null, 3);
        setExpandableGroupBox(group);
        setGridSizeGroupBox(group, 2, 1);
        addGroupBox(group);

        // closed dates write field is printed only when "ui" or "uu" is present

        if (isSimpleDataPresent("ui") || isSimpleDataPresent("uu")) {
            label = createLabelFieldInGroupBox(group, "$<closed_dates:1>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteFieldInGroupBox(group, 40, 1664);
            setGridSizeWriteField(write, 3, 1);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.ClosedDateList");
            // Bound to "wd", not to "ui" or "uu"; those two codes only decide whether the row is
            // drawn.
            setDatacodeWriteField(write, "wd");
            addWriteField(write);
            newlineToGroupBox(group);
        }

        // group box for closed days
        drawClosedDays(group);
    }
}
