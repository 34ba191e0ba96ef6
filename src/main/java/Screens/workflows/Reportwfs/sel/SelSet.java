/*
 * Draws report selection rows from one DataList entry, but only when the entry's "ox" value is
 * "selset". The constructor stores the entry, and drawScreen reads it key by key. Each optional
 * row appears only when its key is present, and each row adds an anchored label, an input bound to
 * that key, and a line break. The possible rows are two list fields, a three-way radio choice, two
 * number ranges and two date ranges, shown in the order the statements run.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelSet extends BasicScreen {
    /**
     * The entry decides which rows are drawn, and it also receives the values entered in them,
     * because every input is bound to it by key.
     */
    private DataList entry;

    public SelSet(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {

        // Any "ox" value other than "selset" leaves the screen without rows, even when p keys are
        // present.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selset")) {

            // Rows are independent of one another. For example, an entry holding only p2 and p4
            // shows just the radio row followed by the second date row.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit unit = createLabelField("$<P836:3>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(20, 2500);
                // This uses the same gadget and the same 20, 2500 sizes as the p1 field below, so
                // the two list inputs are built identically.
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.StringListWithOperator_10");
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit unit = createLabelField("$<P1053:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(20, 2500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.StringListWithOperator_10");
                setEntryCodeWriteField(unit1, entry, "p1");
                addWriteField(unit1);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit unit = createLabelField("$<P930:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                // Options are separated by "|", and each gives a label and then, after ";", the
                // value bound to p2. The third option has nothing after ";", and the second
                // argument is also empty.
                RadioButtonUnit unit1 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(unit1, entry, "p2");
                addRadioButton(unit1);
                newline();
            }

            // The p5 and p6 rows come before p3 and p4, so the order on screen follows these
            // statements, not the key names.
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit unit = createLabelField("$<P763:3>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(10, 22);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(unit1, entry, "p5");
                addWriteField(unit1);
                newline();
            }


            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit unit = createLabelField("$<P558:3>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(10, 22);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(unit1, entry, "p6");
                addWriteField(unit1);
                newline();
            }


            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit unit = createLabelField("$<date_created:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // Besides the range the wizard offers, this valid list adds four keyword choices.
                // The p4 date field below repeats the list word for word, so keep the two in step.
                setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(unit1, entry, "p3");
                addWriteField(unit1);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit unit = createLabelField("$<P265:3>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(unit1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(unit1, entry, "p4");
                addWriteField(unit1);
                newline();
            }

        }
    }
}
