/*
 * Builds a selection form from a DataList entry. drawScreen draws nothing unless the entry's "ox"
 * value is "selrevise". Otherwise it adds one labelled row for each code from p0 to p7 that the
 * entry holds. Each row is a label anchored at 13, an input bound back to the same entry code, and
 * a newline, so rows stack in the order of the if blocks and a missing code leaves no gap. Number
 * codes open a range wizard, date codes a date-range wizard and user codes a policy list, while p2
 * and p7 use radio buttons.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelRevise extends BasicScreen {
    /**
     * The entry both decides which rows appear and receives the values entered, because every
     * input is bound to it by code.
     */
    private DataList entry;

    /**
     * Only keeps the entry; no field is built until drawScreen runs.
     */
    public SelRevise(DataList entry) {
        this.entry = entry;
    }

    /**
     * Presence is checked each time this runs, so a code that is absent at that moment gets no row
     * in that drawing.
     */
    protected void drawScreen() {
        // Only draw fields when the entry belongs to this selection screen
        if (Clib.strEqual(getEntryData(entry, "ox"), "selrevise"))
        {
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit u = createLabelField("$<P145:3>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                // Every number-range row on these screens is created with (10, 22); keeping that
                // pair keeps new rows matching the existing ones.
                WriteFieldUnit w = createWriteField(10, 22);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(w, entry, "p0");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit u = createLabelField("$<copy_number:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(10, 22);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(w, entry, "p1");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p2"))
            {
                LabelFieldUnit u = createLabelField("$<P1011:3>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                // Each option is written as text;value and options are split by "|", so picking
                // the first stores 0 in p2 and picking the second stores 1.
                RadioButtonUnit r = createRadioButton("$<cannibalization>;0|$<revision>;1", "", true);
                setEntryCodeRadioButton(r, entry, "p2");
                addRadioButton(r);
                newline();
            }
            if (isEntryDataPresent(entry, "p3"))
            {
                LabelFieldUnit u = createLabelField("$<date_created:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(15, 25);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // Each "|"-separated entry pairs a label with a keyword after its semicolon, so
                // the fixed choices offered here are TODAY, NEVER, NO CHANGE and ANY; p4 repeats
                // this list, so change both together.
                setValidWriteField(w, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(w, entry, "p3");
                addWriteField(w);
                newline();
            }
            // p5 is drawn before p4, so the creator row sits under the creation date and the
            // modifier row under the modification date; the code numbers do not set the order.
            if (isEntryDataPresent(entry, "p5"))
            {
                LabelFieldUnit u = createLabelField("$<created_by:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_UACS");
                // The list starts with "*UACS" and adds INVALID and EMPTY keywords, and it passes
                // "|" and "," as separators where the date rows pass SINGLE_STRING.
                setValidWriteField(w, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(w, entry, "p5");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p4"))
            {
                LabelFieldUnit u = createLabelField("$<date_modified:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(15, 25);
                setGadgetWriteField(w, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(w, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                setEntryCodeWriteField(w, entry, "p4");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p6"))
            {
                LabelFieldUnit u = createLabelField("$<modified_by:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                WriteFieldUnit w = createWriteField(20, 5500);
                setGadgetWriteField(w, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(w, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(w, entry, "p6");
                addWriteField(w);
                newline();
            }
            if (isEntryDataPresent(entry, "p7"))
            {
                LabelFieldUnit u = createLabelField("$<comments:3u>");
                setAnchorLabelField(u, 13);
                addLabelField(u);
                // The last option has nothing after its semicolon, so choosing it stores an empty
                // value in p7 rather than Y or N.
                RadioButtonUnit r = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(r, entry, "p7");
                addRadioButton(r);
                newline();
            }
        }
    }
}
