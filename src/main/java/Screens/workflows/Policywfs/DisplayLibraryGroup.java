/*
 * Builds the library group policy form: the shared description first, then, only when "ue" is
 * present, a labelled selection field bound to "ue" and a setting for "uf". A "_CFG_FILL_HOLD"
 * value of "2" picks the sorted selection gadget and shows "uf" as a checkbox; otherwise the
 * unsorted gadget is used and "uf" gets a fixed value.
 */
package Screens.workflows.Policywfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.subroutine.ConfigLib;

public class DisplayLibraryGroup extends DisplayPolicy {

    protected void drawScreen()
    {
        LabelFieldUnit label = null;
        WriteFieldUnit write = null;
        CheckBoxUnit check = null;

        drawDescription();

        if (isSimpleDataPresent("ue")) {
            label = createLabelField("$<librs:1u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            write = createWriteField(40, 11000);

            if (ConfigLib.isConfigured("_CFG_FILL_HOLD", "2")) {
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.SelectPolicies_LIBRSorted");
            } else {
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.SelectPolicies_LIBR");
            }
            setDatacodeWriteField(write, "ue");
            addWriteField(write);
            newline();

            if (ConfigLib.isConfigured("_CFG_FILL_HOLD", "2")) {
                check = createCheckBox("N");
                setLabelCheckBox(check, "$<check_ordered_holdfill>");
                setGridPositionCheckBox(check, 1, -1);
                setDatacodeCheckBox(check, "uf");
                addCheckBox(check);
                newline();
            } else {
                // With the option off, no checkbox can set "uf", so it is written as "N" here;
                // like the checkbox, this happens only when "ue" is present.
                setSimpleData("uf", "N");
            }
        }
    }
}
