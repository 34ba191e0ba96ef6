/*
 * Builds a selection form from a shared DataList, and draws it only when the list's "ox" value is
 * "selprediction"; any other value leaves the screen empty. Eighteen fixed keys are tested in a
 * set order: p0 through p9, then pA through pH. Each key present in the list adds one row: a label
 * at anchor 13, an input control bound back to that same key, and a line break. Keys missing from
 * the list add no row and leave no gap, so the rows shown depend on which keys the caller put into
 * the list before drawing.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelPrediction extends BasicScreen {

    /**
     * Holds the list passed to the constructor, not a copy of it, and drawScreen reads it for the
     * "ox" gate, every presence test and every binding. The rows drawn therefore follow whatever
     * the list holds at the moment drawScreen runs.
     */
    private DataList entry;

    /**
     * Only stores the working list; no layout is built until drawScreen runs.
     */
    public SelPrediction(DataList workingModel) {
        entry = workingModel;
    }

    protected void drawScreen() {

        // This gate comes before all the rows. When "ox" names any other screen, the method
        // returns without adding a single label or control, even if p-keys are present.
        if(Clib.strEqual(getEntryData(entry, "ox"), "selprediction")) {
        
            // The presence test and the binding below use the same key. A row appears only for a
            // key the list already has, and its control is tied to that key.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labF2 = createLabelField("$<date_expected:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Date rows use the size pair 15, 25 and the DateRangeWizard gadget, named by
                // class. The valid-value string then offers four keywords, TODAY, NEVER, NO CHANGE
                // and ANY. Each is a "+" entry holding a label token and a code, and the whole
                // string is passed as a single string.
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "p0");
                addWriteField(writF0);
                // newline() closes the row, so the next present key starts on its own line rather
                // than continuing beside this control.
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                // labF2 and the control variable are declared again in each if block. Java allows
                // this because each block has its own scope, so the repeated names never clash.
                LabelFieldUnit labF2 = createLabelField("$<any_copy_expected:3u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // The choices are "label;code" pairs split by "|". They give the codes Y and N,
                // and the third choice has an empty code after its semicolon. The same three-way
                // radio is repeated for p2 and p3.
                RadioButtonUnit radF0 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radF0, entry, "p1");
                addRadioButton(radF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labF2 = createLabelField("$<any_copy_received:3u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                RadioButtonUnit radF0 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radF0, entry, "p2");
                addRadioButton(radF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labF2 = createLabelField("$<any_copy_claimed:3u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                RadioButtonUnit radF0 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radF0, entry, "p3");
                addRadioButton(radF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labF2 = createLabelField("$<name:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Free-text rows use the wider size pair 20, 2500 and a StringList gadget. No
                // valid-value list is set here, so this row gets none of the keywords the date
                // rows carry.
                WriteFieldUnit writF0 = createWriteField(20, 2500);
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.StringList_50");
                setEntryCodeWriteField(writF0, entry, "p4");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labF2 = createLabelField("$<num_copy_expected:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Number rows use the size pair 10, 22 and the NumberRangeWizard gadget, with no
                // valid-value list. The same shape repeats for p9 and for pA through pD.
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "p5");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labF2 = createLabelField("$<date_prediction:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "p6");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labF2 = createLabelField("$<date_to_claim:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "p7");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labF2 = createLabelField("$<comment:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(20, 2500);
                // Uses the StringList_80 gadget, where the p4 row uses StringList_50. The size
                // pair 20, 2500 is the same in both.
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.StringList_80");
                setEntryCodeWriteField(writF0, entry, "p8");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labF2 = createLabelField("$<holdings_link_num:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "p9");
                addWriteField(writF0);
                newline();
            }
            // After p9 the keys go on with the letters pA to pH rather than p10 and up, so every
            // key stays two characters long.
            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit labF2 = createLabelField("$<vendor_cycle_key:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "pA");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pB")) {
                LabelFieldUnit labF2 = createLabelField("$<last_receipt_num:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "pB");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pC")) {
                LabelFieldUnit labF2 = createLabelField("$<last_claim_num:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "pC");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pD")) {
                LabelFieldUnit labF2 = createLabelField("$<last_dist_number:1>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(10, 22);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writF0, entry, "pD");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pE")) {
                LabelFieldUnit labF2 = createLabelField("$<date_created:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "pE");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pF")) {
                LabelFieldUnit labF2 = createLabelField("$<created_by:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Policy-list rows use the largest size pair, 20, 5500, and the PolicyList_UACS
                // gadget. Their valid-value call passes "|" and "," as two separate arguments
                // instead of SINGLE_STRING. Next to the "*UACS" entry it offers the keywords
                // INVALID and EMPTY.
                WriteFieldUnit writF0 = createWriteField(20, 5500);
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(writF0, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writF0, entry, "pF");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pG")) {
                LabelFieldUnit labF2 = createLabelField("$<date_modified:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Each date row writes out its keyword string again instead of sharing one
                // constant. Editing the string in one row leaves the p0, p6, p7 and pE rows
                // unchanged.
                WriteFieldUnit writF0 = createWriteField(15, 25);
                setGadgetWriteField(writF0, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writF0, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
                setEntryCodeWriteField(writF0, entry, "pG");
                addWriteField(writF0);
                newline();
            }
            if (isEntryDataPresent(entry, "pH")) {
                LabelFieldUnit labF2 = createLabelField("$<modified_by:1u>");
                setAnchorLabelField(labF2, 13);
                addLabelField(labF2);
            
                // Repeats the pF row word for word, but bound to pH. A change to either row's
                // gadget or valid-value string does not reach the other.
                WriteFieldUnit writF0 = createWriteField(20, 5500);
                setGadgetWriteField(writF0, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(writF0, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writF0, entry, "pH");
                addWriteField(writF0);
                newline();
            }
        }
    }
}
