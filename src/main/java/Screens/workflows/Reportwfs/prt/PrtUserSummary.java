/*
 * Builds a report-options form from one DataList entry, adding one row for each option code p0
 * through pC that the entry holds. drawScreen checks each code with isEntryDataPresent and, when
 * it is present, creates a control, binds it to that code with a setEntryCode call, adds it and
 * ends the row with newline(). Codes missing from the entry leave no gap, and the row order
 * follows the order of the checks. The controls are check boxes, labelled write fields, one verify
 * field and one radio button group.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class PrtUserSummary extends BasicScreen
{
    /**
     * Passed to every isEntryDataPresent and setEntryCode call in drawScreen, so every row reads
     * from and binds to this one list.
     */
    private DataList entry;

    /**
     * Stores the reference without checking it; drawScreen is where it is first used.
     */
    public PrtUserSummary(DataList entry)
    {
        this.entry = entry;
    }

    /**
     * Every block follows the same steps: presence check, create, label or anchor, bind to the
     * code, add, then newline. In every block the control is bound before it is added.
     */
    protected void drawScreen()
    {

        // Check boxes are created with "N" and placed with setGridPositionCheckBox(…, 1, -1), the
        // same arguments used for p1, p2 and pA.
        if (isEntryDataPresent(entry, "p0")) {
            CheckBoxUnit checkBoxUnit = createCheckBox("N");
            setLabelCheckBox(checkBoxUnit, "$<P214>");
            setEntryCodeCheckBox(checkBoxUnit, entry, "p0");
            setGridPositionCheckBox(checkBoxUnit, 1, -1);
            addCheckBox(checkBoxUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p1")) {
            CheckBoxUnit checkBoxUnit = createCheckBox("N");
            setLabelCheckBox(checkBoxUnit, "$<P1022>");
            setEntryCodeCheckBox(checkBoxUnit, entry, "p1");
            setGridPositionCheckBox(checkBoxUnit, 1, -1);
            addCheckBox(checkBoxUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p2")) {
            CheckBoxUnit checkBoxUnit = createCheckBox("N");
            setLabelCheckBox(checkBoxUnit, "$<P576>");
            setEntryCodeCheckBox(checkBoxUnit, entry, "p2");
            setGridPositionCheckBox(checkBoxUnit, 1, -1);
            addCheckBox(checkBoxUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p3")) {
            // p3 through p7 share one layout: a label at anchor 13, a write field created with
            // (20, 1000) and the NumberNotices gadget. Only the label token and the bound code
            // differ between them.
            LabelFieldUnit labelFieldUnit = createLabelField("$<P628:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(20, 1000);
            setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(writeFieldUnit, entry, "p3");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p4")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P629:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(20, 1000);
            setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(writeFieldUnit, entry, "p4");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p5")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P630:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(20, 1000);
            setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(writeFieldUnit, entry, "p5");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p6")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P631:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(20, 1000);
            setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(writeFieldUnit, entry, "p6");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p7")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P632:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(20, 1000);
            setGadgetWriteField(writeFieldUnit, "Wizards.workflows.Gadgets.NumberNotices");
            setEntryCodeWriteField(writeFieldUnit, entry, "p7");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p8")) {
            // p8 and p9 use a smaller write field, (10, 10), and set no gadget, unlike p3 to p7.
            LabelFieldUnit labelFieldUnit = createLabelField("$<P702:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(10, 10);
            setEntryCodeWriteField(writeFieldUnit, entry, "p8");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "p9")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P746:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            WriteFieldUnit writeFieldUnit = createWriteField(10, 10);
            setEntryCodeWriteField(writeFieldUnit, entry, "p9");
            addWriteField(writeFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "pA")) {
            CheckBoxUnit checkBoxUnit = createCheckBox("N");
            setLabelCheckBox(checkBoxUnit, "$<P1331>");
            setEntryCodeCheckBox(checkBoxUnit, entry, "pA");
            setGridPositionCheckBox(checkBoxUnit, 1, -1);
            addCheckBox(checkBoxUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "pB")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P193:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            // The verify field's list string is passed verbatim with a second argument of 20, and
            // the field is bound to pB like the other controls.
            VerifyFieldUnit verifyFieldUnit = createVerifyField("*RFIL:notices::", 20);
            setEntryCodeVerifyField(verifyFieldUnit, entry, "pB");
            addVerifyField(verifyFieldUnit);
            newline();
        }

        if (isEntryDataPresent(entry, "pC")) {
            LabelFieldUnit labelFieldUnit = createLabelField("$<P1332:3>");
            setAnchorLabelField(labelFieldUnit, 13);
            addLabelField(labelFieldUnit);
            // Options are written as label;value pairs split by "|", giving the values M, 1, 2 and
            // 3. The second argument "M" matches the value of the first pair.
            RadioButtonUnit radioButtonUnit = createRadioButton("$<mailing_address>;M|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "M", true);
            setEntryCodeRadioButton(radioButtonUnit, entry, "pC");
            // This radio group is the only control on the screen made transparent.
            setTransparentRadioButton(radioButtonUnit);
            addRadioButton(radioButtonUnit);
            newline();
        }
    }
}
