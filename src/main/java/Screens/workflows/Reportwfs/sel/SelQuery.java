/*
 * Draws a query selection form from a shared DataList, but only when the list's "ox" value is
 * "selquery"; otherwise nothing is drawn. Nine keys, p0 through p8, are checked in order. Each
 * present key adds one row made of an anchored label, an input control bound to that key, and a
 * line break. Absent keys are skipped without leaving a gap. The controls come in four kinds:
 * operator string lists, a three-way radio, date ranges and number ranges.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelQuery extends BasicScreen {

    /**
     * Holds the constructor's list by reference. The gate, the presence tests and the bindings in
     * drawScreen all read from it.
     */
    private DataList entry;

    public SelQuery(DataList workingModel) {
        entry = workingModel;
    }

    protected void drawScreen() {

        // When "ox" holds any other screen name, the whole method adds nothing, whatever p-keys
        // the list contains.
        if(Clib.strEqual(getEntryData(entry, "ox"), "selquery")) {
        
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labF74 = createLabelField("$<P836:3>");
                setAnchorLabelField(labF74, 13);
                addLabelField(labF74);
            
                // Rows p0 and p1 use the size pair 20, 2500 and the StringListWithOperator_10
                // gadget. Neither attaches a valid-value list.
                WriteFieldUnit writF14 = createWriteField(20, 2500);
                setGadgetWriteField(writF14, "Wizards.workflows.Gadgets.StringListWithOperator_10");
                setEntryCodeWriteField(writF14, entry, "p0");
                addWriteField(writF14);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labF75 = createLabelField("$<P942:3u>");
                setAnchorLabelField(labF75, 13);
                addLabelField(labF75);
            
                WriteFieldUnit writF15 = createWriteField(20, 2500);
                setGadgetWriteField(writF15, "Wizards.workflows.Gadgets.StringListWithOperator_10");
                setEntryCodeWriteField(writF15, entry, "p1");
                addWriteField(writF15);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labF76 = createLabelField("$<P930:3u>");
                setAnchorLabelField(labF76, 13);
                addLabelField(labF76);
            
                // The three "label;code" choices give the codes Y and N, and the last choice has
                // an empty code after its semicolon.
                RadioButtonUnit radF28 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radF28, entry, "p2");
                addRadioButton(radF28);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labF77 = createLabelField("$<date_created:3u>");
                setAnchorLabelField(labF77, 13);
                addLabelField(labF77);
            
                // Rows p3 and p4 are date ranges with the size pair 15, 25. Their valid-value
                // string adds the keywords TODAY, NEVER, NO CHANGE and ANY, passed as a single
                // string.
                WriteFieldUnit writF16 = createWriteField(15, 25);
                setGadgetWriteField(writF16, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF16, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF16, entry, "p3");
                addWriteField(writF16);
                // newline() ends each row, so the next present key begins on a fresh line.
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labF78 = createLabelField("$<P265:3>");
                setAnchorLabelField(labF78, 13);
                addLabelField(labF78);
            
                WriteFieldUnit writF17 = createWriteField(15, 25);
                setGadgetWriteField(writF17, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF17, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF17, entry, "p4");
                addWriteField(writF17);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labF79 = createLabelField("$<P749:3>");
                setAnchorLabelField(labF79, 13);
                addLabelField(labF79);
            
                // Rows p5 through p8 are four number ranges, each with the size pair 10, 22 and no
                // valid-value list. Only the label token and the bound key differ between them.
                WriteFieldUnit writF18 = createWriteField(10, 22);
                setGadgetWriteField(writF18, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF18, entry, "p5");
                addWriteField(writF18);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labF80 = createLabelField("$<P589:3>");
                setAnchorLabelField(labF80, 13);
                addLabelField(labF80);
            
                WriteFieldUnit writF19 = createWriteField(10, 22);
                setGadgetWriteField(writF19, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF19, entry, "p6");
                addWriteField(writF19);
                newline();
            }
            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labF81 = createLabelField("$<P1136:3>");
                setAnchorLabelField(labF81, 13);
                addLabelField(labF81);
            
                WriteFieldUnit writF20 = createWriteField(10, 22);
                setGadgetWriteField(writF20, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF20, entry, "p7");
                addWriteField(writF20);
                newline();
            }
            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labF82 = createLabelField("$<P489:3u>");
                setAnchorLabelField(labF82, 13);
                addLabelField(labF82);
            
                WriteFieldUnit writF21 = createWriteField(10, 22);
                setGadgetWriteField(writF21, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF21, entry, "p8");
                addWriteField(writF21);
                newline();
            }
        }
    }
}
