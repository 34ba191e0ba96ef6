/*
 * Builds the vendor report options form, but only when the entry's "ox" value equals "prtvendor";
 * otherwise drawScreen adds nothing. Inside that gate, two expandable group boxes each hold
 * several check boxes, and each box appears when any of its codes is present in the entry. Single
 * rows for p9, pA and pB follow, and each depends only on its own code. newlineToGroupBox breaks
 * rows inside a box, while newline() ends the row on the screen itself.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtVendor extends BasicScreen
{

    /**
     * Passed to the "ox" lookup and to every presence check and binding in drawScreen.
     */
    private DataList entry;

    public PrtVendor(DataList entry)
    {
        this.entry = entry;
    }

    protected void drawScreen()
    {
        // Only drawn when the entry's "ox" value names this report
        if (Clib.strEqual(getEntryData(entry, "ox"), "prtvendor")) {


            // Any one of p0 to p4 being present is enough. The box is then drawn with all five
            // check boxes bound to p0 to p4. For example, an entry with only p3 still gets a box
            // with five check boxes.
            if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1") || isEntryDataPresent(entry, "p2") || isEntryDataPresent(entry, "p3") || isEntryDataPresent(entry, "p4")) {
                GroupBoxUnit groupBoxUnit = createGroupBox("$<P1242:c>", 0);
                // The first box is sized (2, 1) and the second (3, 1) through the same call.
                // setExpandableGroupBox is applied before the box is added.
                setGridSizeGroupBox(groupBoxUnit, 2, 1);
                setExpandableGroupBox(groupBoxUnit);
                addGroupBox(groupBoxUnit);

                CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<addrs:u>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
                addCheckBox(checkBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<extended_information:u>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p1");
                addCheckBox(checkBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<groups:u>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p2");
                addCheckBox(checkBoxUnit);

                // Splits the box into a row of three check boxes (p0, p1, p2) and a row of two
                // (p3, p4). The second newlineToGroupBox closes the last row inside the box before
                // newline() ends the screen row.
                newlineToGroupBox(groupBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<P636>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p3");
                addCheckBox(checkBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<P788>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p4");
                addCheckBox(checkBoxUnit);

                newlineToGroupBox(groupBoxUnit);
                newline();
            }

            // Same pattern as the first box, for p5 to p8, laid out as two rows of two check
            // boxes.
            if (isEntryDataPresent(entry, "p5") || isEntryDataPresent(entry, "p6") || isEntryDataPresent(entry, "p7") || isEntryDataPresent(entry, "p8")) {
                GroupBoxUnit groupBoxUnit = createGroupBox("$<P1233:c>", 0);
                setGridSizeGroupBox(groupBoxUnit, 3, 1);
                setExpandableGroupBox(groupBoxUnit);
                addGroupBox(groupBoxUnit);

                CheckBoxUnit checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<amounts:u>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p5");
                addCheckBox(checkBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<P312>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p6");
                addCheckBox(checkBoxUnit);
                newlineToGroupBox(groupBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<P788>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p7");
                addCheckBox(checkBoxUnit);

                checkBoxUnit = createCheckBoxInGroupBox(groupBoxUnit, "N");
                setLabelCheckBox(checkBoxUnit, "$<P859>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "p8");
                addCheckBox(checkBoxUnit);
                newlineToGroupBox(groupBoxUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labelFieldUnit = createLabelField("$<subtotals:3u>");
                // The anchor here is 12, where the labelled rows in the other screens of this
                // package use 13.
                setAnchorLabelField(labelFieldUnit, 12);
                addLabelField(labelFieldUnit);
                // The values 1, 2 and 3 follow the label;value pairs. The second argument is empty
                // and the third is false, unlike the user summary radio group.
                RadioButtonUnit radioButtonUnit = createRadioButton("$<subtotals_vend_group_1>;1|$<subtotals_vend_group_2>;2|$<subtotals_vend_group_3>;3", "", false);
                setEntryCodeRadioButton(radioButtonUnit, entry, "p9");
                addRadioButton(radioButtonUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pA")) {
                // pA and pB are plain check boxes outside any group box, and each is placed at
                // grid position (1, -1) before its label is set.
                CheckBoxUnit checkBoxUnit = createCheckBox("N");
                setGridPositionCheckBox(checkBoxUnit, 1, -1);
                setLabelCheckBox(checkBoxUnit, "$<total:u>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "pA");
                addCheckBox(checkBoxUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pB")) {
                CheckBoxUnit checkBoxUnit = createCheckBox("N");
                setGridPositionCheckBox(checkBoxUnit, 1, -1);
                setLabelCheckBox(checkBoxUnit, "$<P959>");
                setEntryCodeCheckBox(checkBoxUnit, entry, "pB");
                addCheckBox(checkBoxUnit);
                newline();
            }
        }
    }
}
