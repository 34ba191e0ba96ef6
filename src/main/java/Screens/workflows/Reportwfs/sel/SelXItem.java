/*
 * Builds a report selection screen from whichever entry codes the report entry carries, checks the
 * exchange-library code lists after input, and converts three period values between their stored
 * and on-screen forms. drawScreen adds one labelled row per code that is present and binds each
 * widget to a code in the shared entry, so edits land back in that same DataList. errorChecking
 * reads those codes, requires p5 to p8 to be comma-separated integers, and then tests p5 against
 * the "set_ids" entries in list "lD". convertForDisplay splits po, pp and ps into a number code
 * and a unit code, which are the codes the widgets actually edit, and convertForSchedule joins
 * them back, so the two conversions pair around editing.
 */
package Screens.workflows.Reportwfs.sel;

import Wizards.workflows.Reportwfs.ConvertDataOption;
import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

import java.util.StringTokenizer;

/**
 * Selection screen for report component: selxitem.
 *
 */
public class SelXItem extends BasicScreen implements ReportErrorChecking, ConvertDataOption {
    /**
     * The report entry every method reads and writes; the widgets built in drawScreen are bound to
     * codes in this same DataList rather than to a copy.
     */
    private DataList entry;

    /**
     * Keeps the caller's DataList reference as it is, so changes made through the screen are
     * visible to the caller's entry.
     */
    public SelXItem(DataList entry) {
        this.entry = entry;
    }

    /**
     * Each block below is guarded by isEntryDataPresent, so the codes in the entry decide which
     * rows appear and in what order, and each row follows the same steps: label anchored at 13,
     * widget bound to one code, then newline. Reassigning the same local variables is enough
     * because each widget is added to the screen before the next one is created.
     */
    protected void drawScreen() {
        LabelFieldUnit lab = null;
        WriteFieldUnit write = null;
        VerifyFieldUnit verify = null;
        RadioButtonUnit radio = null;
        CheckBoxUnit checkbox = null;
        GroupBoxUnit group = null;
        GroupBoxUnit group1 = null;

        // The material type, collection category and rotation rows appear only when the entry's
        // "ox" code is "selxitem"; every later row depends only on its own code being present.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selxitem")) {
            if (isEntryDataPresent(entry, "p0")) {
                lab = createLabelField("$<mat_type:3u>");
                setAnchorLabelField(lab, 13);
                addLabelField(lab);

                write = createWriteField(20, 1000);
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.PolicyList_XExchangeType");
                // p0 and p1 take list values checked by a FLOW verifier and split with the "|" and
                // "," pair that the other list fields also pass.
                setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.MatTypeVerify", "|", ",");
                setEntryCodeWriteField(write, entry, "p0");
                addWriteField(write);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                lab = createLabelField("$<coll_cat:3u>");
                setAnchorLabelField(lab, 13);
                addLabelField(lab);

                write = createWriteField(20, 1000);
                setGadgetWriteField(write, "Wizards.workflows.Gadgets.PolicyList_XExchangeCat");
                setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.CollectionCategoryVerify", "|", ",");
                setEntryCodeWriteField(write, entry, "p1");
                addWriteField(write);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                lab = createLabelField("$<ce_rotates:3u>");
                setAnchorLabelField(lab, 13);
                addLabelField(lab);

                // The three choices store Y, N or an empty value, and the empty value is the one
                // shown for "both".
                radio = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radio, entry, "p2");
                addRadioButton(radio);
                newline();
            }
        }

        if (isEntryDataPresent(entry, "p3")) {
            lab = createLabelField("$<deposited_date:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            // Date fields take a range from the date wizard or one of the keyword values TODAY,
            // NEVER, NO CHANGE or ANY, held as a single string rather than as a list.
            setValidWriteField(write, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
            setEntryCodeWriteField(write, entry, "p3");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "p4")) {
            lab = createLabelField("$<item_status:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.Gadgets.PolicyList_XItemStatus");
            // Item status values come from the XITEMSTATUS list, plus the two extra keywords
            // INVALID and EMPTY.
            setValidWriteField(write, "*XITEMSTATUS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
            setEntryCodeWriteField(write, entry, "p4");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "p5")) {
            lab = createLabelField("$<current_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            // p5 through p8 use the library-selection gadget, and errorChecking later requires
            // each comma-separated value in these codes to parse as an integer.
            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraries");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "p5");
            addWriteField(write);

            newline();
        }

        // pi has the same label as p5 but is built with the name-based gadget and verifier, and
        // errorChecking applies no integer check to it; pj, pk and pl pair with p6, p7 and p8 in
        // the same way.
        if (isEntryDataPresent(entry, "pi")) {
            lab = createLabelField("$<current_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraryNames");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryNameVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "pi");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "p6")) {
            lab = createLabelField("$<orig_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraries");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "p6");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pj")) {
            lab = createLabelField("$<orig_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraryNames");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryNameVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "pj");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "p7")) {
            lab = createLabelField("$<next_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraries");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "p7");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pk")) {
            lab = createLabelField("$<next_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraryNames");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryNameVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "pk");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "p8")) {
            lab = createLabelField("$<prev_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraries");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "p8");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pl")) {
            lab = createLabelField("$<prev_ex_lib:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(20, 1000);
            setGadgetWriteField(write, "Wizards.workflows.CEwfs.SelectExchangeLibraryNames");
            setValidWriteField(write, "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryNameVerifyField", "|", ",");
            setEntryCodeWriteField(write, entry, "pl");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pd")) {
            lab = createLabelField("$<new_material_date:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            setValidWriteField(write, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
            setEntryCodeWriteField(write, entry, "pd");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pe")) {
            lab = createLabelField("$<exempt_period:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            setValidWriteField(write, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
            setEntryCodeWriteField(write, entry, "pe");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pf")) {
            lab = createLabelField("$<non_return_period:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            setValidWriteField(write, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", BasicScreen.SINGLE_STRING);
            setEntryCodeWriteField(write, entry, "pf");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pg")) {
            lab = createLabelField("$<txn_count:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            // Number-range fields set a gadget but no valid-value list, so whatever input checking
            // they get comes from the gadget alone.
            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "pg");
            addWriteField(write);

            newline();
        }
        
        if (isEntryDataPresent(entry, "pm")) {
            lab = createLabelField("$<ce_series_count:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "pm");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pn")) {
            lab = createLabelField("$<ce_series_number:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "pn");
            addWriteField(write);

            newline();
        }

        // The presence of "po" decides whether this row appears, but its widgets are bound to "so"
        // for the number and "to" for the unit; convertForDisplay fills these two codes from po,
        // and convertForSchedule writes them back into po.
        if (isEntryDataPresent(entry, "po")) {
            lab = createLabelField("$<exempt_period:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "so");
            addWriteField(write);

            newline();

            // The unit picker offers three one-character codes, d, w and m, which matches the
            // single trailing character that combinePeriodForDisplay splits off.
            verify = createVerifyField("+$<P288:u>;d|+$<P1263:u>;w|+$<P642:u>;m", 10, 10, false);
            setGridPositionVerifyField(verify, 1, -1);
            setEntryCodeVerifyField(verify, entry, "to");
            addVerifyField(verify);

            newline();
        }

        // Same pattern as po: the pp row edits "sp" and "tp", which the conversion methods split
        // from and join into pp.
        if (isEntryDataPresent(entry, "pp")) {
            lab = createLabelField("$<non_return_period:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "sp");
            addWriteField(write);

            newline();

            verify = createVerifyField("+$<P288:u>;d|+$<P1263:u>;w|+$<P642:u>;m", 10, 10, false);
            setGridPositionVerifyField(verify, 1, -1);
            setEntryCodeVerifyField(verify, entry, "tp");
            addVerifyField(verify);

            newline();
        }

        if (isEntryDataPresent(entry, "pq")) {
            lab = createLabelField("$<performance_min:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "pq");
            addWriteField(write);

            newline();
        }

        if (isEntryDataPresent(entry, "pr")) {
            lab = createLabelField("$<performance_max:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "pr");
            addWriteField(write);

            newline();
        }

        // Same pattern as po: ps is shown through "ss" and "ts", which the conversion methods
        // split from and join into ps.
        if (isEntryDataPresent(entry, "ps")) {
            lab = createLabelField("$<performance_period:3u>");
            setAnchorLabelField(lab, 13);
            addLabelField(lab);

            write = createWriteField(15, 25);
            setGadgetWriteField(write, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
            setEntryCodeWriteField(write, entry, "ss");
            addWriteField(write);

            newline();

            verify = createVerifyField("+$<P288:u>;d|+$<P1263:u>;w|+$<P642:u>;m", 10, 10, false);
            setGridPositionVerifyField(verify, 1, -1);
            setEntryCodeVerifyField(verify, entry, "ts");
            addVerifyField(verify);

            newline();
        }

        // If any one of p9, pa, pb or pc is present, the group box is added and all four check
        // boxes are drawn; pc starts at "Y" while the other three start at "N".
        if (isEntryDataPresent(entry, "p9") || isEntryDataPresent(entry, "pa") || isEntryDataPresent(entry, "pb") || isEntryDataPresent(entry, "pc")) {
            group = createGroupBox("$<P859:c>", 0);
            setGridSizeGroupBox(group, 2, 1);
            setExpandableGroupBox(group);
            addGroupBox(group);

            group1 = createGroupBoxInGroupBox(group, null, 3);
            setGridSizeGroupBox(group1, 2, 1);
            addGroupBox(group1);

            checkbox = createCheckBoxInGroupBox(group1, "N");
            setLabelCheckBox(checkbox, "$<below_performance>");
            setEntryCodeCheckBox(checkbox, entry, "p9");
            setTransparentCheckBox(checkbox);
            addCheckBox(checkbox);

            newlineToGroupBox(group1);
            checkbox = createCheckBoxInGroupBox(group1, "N");
            setLabelCheckBox(checkbox, "$<at_performance>");
            setEntryCodeCheckBox(checkbox, entry, "pa");
            setTransparentCheckBox(checkbox);
            addCheckBox(checkbox);

            newlineToGroupBox(group1);
            checkbox = createCheckBoxInGroupBox(group1, "N");
            setLabelCheckBox(checkbox, "$<over_performance>");
            setEntryCodeCheckBox(checkbox, entry, "pb");
            setTransparentCheckBox(checkbox);
            addCheckBox(checkbox);

            newlineToGroupBox(group1);
            checkbox = createCheckBoxInGroupBox(group1, "Y");
            setLabelCheckBox(checkbox, "$<select_performance_zero>");
            setEntryCodeCheckBox(checkbox, entry, "pc");
            setTransparentCheckBox(checkbox);
            addCheckBox(checkbox);

            newlineToGroupBox(group1);
        }
    }

    /**
     * Returns 0 when every check passes; otherwise it returns the first nonzero code and the
     * message placed in "MA". Each check runs only while status is still 0, so a later check
     * cannot overwrite the message of an earlier failure. Empty codes are skipped, which also
     * keeps checkEntry from reading the first character of an empty string.
     */
    public int errorChecking() {
        int status = 0;
        DataList curList;
        ListData compList;

        if (status == 0 && Clib.strLength(getEntryData(entry, "p5")) > 0) {
            status = checkEntry(getEntryData(entry, "p5"));
        }

        if (status == 0 && Clib.strLength(getEntryData(entry, "p6")) > 0) {
            status = checkEntry(getEntryData(entry, "p6"));
        }

        if (status == 0 && Clib.strLength(getEntryData(entry, "p7")) > 0) {
            status = checkEntry(getEntryData(entry, "p7"));
        }

        if (status == 0 && Clib.strLength(getEntryData(entry, "p8")) > 0) {
            status = checkEntry(getEntryData(entry, "p8"));
        }

        // Scans list "lD" for entries whose "ox" is "set_ids" and that carry a p0. If p0 is
        // non-empty, status becomes 4, "MA" gets message $(19462), and the scan goes on. If p0 is
        // empty, the method returns the current status at once. For example, [p0="12", p0=""]
        // returns 4 at the second entry, while [p0="", p0="12"] returns 0 at the first.
        if (status == 0 && Clib.strLength(getEntryData(entry, "p5")) > 0) {
            compList = getList("lD");
            for (int num = 0; num < compList.size(); num++) {
                curList = compList.getEntry(num);

                if (Clib.strEqual(getEntryData(curList, "ox"), "set_ids")) {
                    if (isEntryDataPresent(curList, "p0")) {
                        if (getEntryData(curList, "p0").equals("")) {
                            return status;
                        }

                        status = 4;
                        setSimpleData("MA", "$(19462)");
                    }
                }
            }
        }

        return status;
    }

    /**
     * Returns 0 when every comma-separated token parses with Integer.valueOf, and 17584 otherwise.
     * The caller must pass a non-empty string, because the first character is read without a
     * length check.
     */
    private int checkEntry(String entryData) {
        StringBuffer errorData = new StringBuffer();
        String line;
        int status = 0;

        // Drops a single leading '~' before splitting, so "~12,15" is checked as "12,15"; a second
        // '~' would stay and make the first token fail.
        if (entryData.charAt(0) == '~') {
            entryData = entryData.substring(1);
        }

        // StringTokenizer skips empty tokens, so "1,,2" checks only 1 and 2. A token with spaces
        // or a value outside the int range, such as "99999999999", throws and is reported as
        // invalid.
        StringTokenizer st = new StringTokenizer(entryData, ",");
        while (st.hasMoreTokens()) {
            line = st.nextToken();

            try {
                Integer.valueOf(line);
            } catch (NumberFormatException nfe) {
                // Scanning goes on after a failure, so every bad token is collected. The tokens
                // are appended with no separator: "12,ab,7x" collects "ab7x".
                status = 17584;
                errorData.append(line);
            }
        }

        // The message is built by inserting at index 0, so the translated $(17584) text comes
        // first, then a newline, then the collected tokens, for example "<text>\nab7x".
        if (status != 0) {
            errorData.insert(0, "\n");
            errorData.insert(0, Translation.translate("$(17584)"));
            setSimpleData("MA", errorData.toString());
        }

        return status;
    }

    /**
     * Fills the number and unit codes that the period widgets edit, splitting po into so/to, pp
     * into sp/tp, and ps into ss/ts, but only for the periods this entry carries.
     */
    public void convertForDisplay() {
        if (isEntryDataPresent(entry, "po")) {
            combinePeriodForDisplay("po", "so", "to");
        }

        if (isEntryDataPresent(entry, "pp")) {
            combinePeriodForDisplay("pp", "sp", "tp");
        }

        if (isEntryDataPresent(entry, "ps")) {
            combinePeriodForDisplay("ps", "ss", "ts");
        }
    }

    /**
     * The reverse of convertForDisplay: it writes each edited number and unit back into the single
     * code that the entry stores for that period.
     */
    public void convertForSchedule() {
        if (isEntryDataPresent(entry, "po")) {
            combinePeriodForSched("po", "so", "to");
        }

        if (isEntryDataPresent(entry, "pp")) {
            combinePeriodForSched("pp", "sp", "tp");
        }

        if (isEntryDataPresent(entry, "ps")) {
            combinePeriodForSched("ps", "ss", "ts");
        }
    }

    // Joins the number and its one-character unit back into a single value
    private void combinePeriodForSched(String numCode, String intNumCode, String fracCode) {
        String intNum = getEntryData(entry, intNumCode);

        // The join happens only when the number part is non-empty; if so is empty, po keeps
        // whatever value it already had. For example, so="3" and to="w" give po="3w".
        if ((intNum != null) && (intNum.length() > 0)) {
            setEntryData(entry, numCode, intNum + getEntryData(entry, fracCode));
        }
    }

    // Splits the stored value into the number and its last-character unit
    private void combinePeriodForDisplay(String numCode, String intNumCode, String fracCode) {
        // Assumes the unit is exactly one trailing character, like the d, w and m codes the verify
        // fields offer.
        String fullNum = getEntryData(entry, numCode);

        if ((fullNum != null) && (fullNum.length() > 0)) {
            // bound is the index of the last character: "14d" gives bound 2, which puts "14" in
            // the number code and "d" in the unit code. A one-character value such as "d" leaves
            // the number code empty.
            int bound = fullNum.length() - 1;
            setEntryData(entry, intNumCode, fullNum.substring(0, bound));
            setEntryData(entry, fracCode, fullNum.substring(bound));
        }
    }
}
