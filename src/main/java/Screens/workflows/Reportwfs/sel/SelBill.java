/*
 * Builds a bill-selection form for a report entry. It adds one labelled input row for each bill
 * criterion the entry carries, and only when the entry's "ox" value is "selbill". drawScreen
 * checks the criteria in a fixed order, so rows appear on screen in the order of the if blocks,
 * and each row binds its widget to one entry code. The screen's "ob" value decides whether a
 * total-balance-owed rule applies: unless it is "finalbill", every row after the library and
 * total-owed rows gets a disable rule from TotalBalanceOwedSelected. That inner class reads the
 * same entry the constructor stored, so the rows and the rule share one DataList.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelBill extends BasicScreen
{
    /**
     * Entry list whose codes decide which rows are drawn and which code each row is bound to;
     * TotalBalanceOwedSelected also reads its "pK" code each time it decides whether to disable
     * rows.
     */
    private DataList entry;

    /**
     * Only stores the entry; no rows exist until drawScreen runs, so the entry must already hold
     * its codes by then.
     */
    public SelBill(DataList entry)
    {
        super();
        this.entry = entry;
    }

    /**
     * Every row follows the same steps: create the label, anchor it at 13, optionally attach the
     * disable rule, add the label, then create, configure, bind and add the input, and finish with
     * newline so the next criterion starts on its own line. A code missing from the entry produces
     * no row and leaves no gap, so the layout closes up around it.
     */
    protected void drawScreen()
    {
        // One comparator instance backs every disable rule on the screen, and it reads "pK" each
        // time it is asked, so all guarded rows follow the current total-owed value together.
        TotalBalanceOwedSelected tbo = new TotalBalanceOwedSelected();
        // Holds 1 unless the screen's "ob" value equals "finalbill", then 0. For example, ob =
        // "finalbill" gives 0, so no row gets a disable rule and the total-owed field is not made
        // transparent; any other "ob" value gives 1 and turns both on.
        int isNotFinalBill = !Clib.strEqual(getSimpleData("ob"),
                "finalbill") ? 1 : 0;

        // Nothing is drawn unless the entry's "ox" value is "selbill", and in that case the screen
        // has no rows at all.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selbill"))
        {
            // The library row never gets the disable rule, so it stays editable even after a total
            // balance owed has been entered.
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit libr_label = createLabelField("$<library:3u>");
                setAnchorLabelField(libr_label, 13);
                addLabelField(libr_label);

                // Policy-list rows (library, reason, payment type, circulation rule) all use the
                // field sizes 20 and 5500; keep them matched if one is changed.
                WriteFieldUnit libr_write = createWriteField(20, 5500);
                // Library values come from the LIBR policy-list gadget, and the valid-value list
                // below names LIBR policies plus INVALID and EMPTY codes.
                setGadgetWriteField(libr_write,
                        "Wizards.workflows.Gadgets.PolicyList_LIBR");
                // The third and fourth arguments give the separators "|" and ","; the list string
                // itself is written with "|" between its items.
                setValidWriteField(libr_write,
                        "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(libr_write, entry, "p0");
                addWriteField(libr_write);
                newline();
            }

            // The total-owed row is the source of the disable rule, so it is never disabled
            // itself; any text entered under "pK" makes TotalBalanceOwedSelected return true.
            if (isEntryDataPresent(entry, "pK"))
            {
                LabelFieldUnit total_owed_label = createLabelField(
                        "$<total_balance_owed:3>");
                setAnchorLabelField(total_owed_label, 13);
                addLabelField(total_owed_label);

                // Amount rows (total owed, amount billed, minimum amount, amount paid and the "pB"
                // row) share the AmountRangeWizard gadget and the sizes 10 and 32.
                WriteFieldUnit total_owed_write = createWriteField(10, 32);
                setGadgetWriteField(total_owed_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(total_owed_write, entry, "pK");

                // The total-owed field is made transparent only outside a final bill, the same
                // condition under which the other rows get the disable rule.
                if (isNotFinalBill != 0)
                {
                    setTransparentWriteField(total_owed_write);
                }

                addWriteField(total_owed_write);
                newline();
            }

            // From here on, each row guards its label and its input with the same flag and the
            // same tbo, so the two always enable and disable together.
            if (isEntryDataPresent(entry, "p2"))
            {
                LabelFieldUnit date_label = createLabelField("$<date_billed:3u>");
                setAnchorLabelField(date_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(date_label, tbo);
                }

                addLabelField(date_label);

                // Date rows share the sizes 15 and 25 and the DateRangeWizard gadget; the same
                // layout repeats for the "p5", "p8", "pD", "pE", "pF", "pG" and "pH" rows.
                WriteFieldUnit date_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(date_write, tbo);
                }

                setGadgetWriteField(date_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                // Date rows list the keyword codes TODAY, NEVER, NO CHANGE and ANY; SINGLE_STRING
                // comes from the BasicScreen hierarchy and takes the place of the separator pair
                // the policy-list rows pass.
                setValidWriteField(date_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(date_write, entry, "p2");
                addWriteField(date_write);
                newline();
            }

            // Amount-billed row bound to "p1"; disabled with the others once a total owed is set.
            if (isEntryDataPresent(entry, "p1"))
            {
                LabelFieldUnit amt_label = createLabelField("$<amt_billed:3u>");
                setAnchorLabelField(amt_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(amt_label, tbo);
                }

                addLabelField(amt_label);

                WriteFieldUnit amt_write = createWriteField(10, 32);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(amt_write, tbo);
                }

                setGadgetWriteField(amt_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(amt_write, entry, "p1");
                addWriteField(amt_write);
                newline();
            }

            // Minimum-amount row bound to "pJ"; it follows the same amount layout and disable rule
            // as the "p1" row.
            if (isEntryDataPresent(entry, "pJ"))
            {
                LabelFieldUnit min_amt_label = createLabelField(
                        "$<min_amt_billed:3u>");
                setAnchorLabelField(min_amt_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(min_amt_label, tbo);
                }

                addLabelField(min_amt_label);

                WriteFieldUnit min_amt_write = createWriteField(10, 32);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(min_amt_write, tbo);
                }

                setGadgetWriteField(min_amt_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(min_amt_write, entry, "pJ");
                addWriteField(min_amt_write);
                newline();
            }

            // First of the yes/no/both radio rows; the "pA" and "pL" rows repeat this layout with
            // their own codes.
            if (isEntryDataPresent(entry, "pC"))
            {
                LabelFieldUnit P100_label = createLabelField("$<P100:3u>");
                setAnchorLabelField(P100_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P100_label, tbo);
                }

                addLabelField(P100_label);

                // The options are pipe-separated label;code pairs, and the third pair has an empty
                // code, which equals the empty string passed as the second argument.
                RadioButtonUnit P100_write = createRadioButton(
                        "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);

                if (isNotFinalBill != 0)
                {
                    setDisableIfRadioButton(P100_write, tbo);
                }

                // Binding after the disable rule is attached matches the order used for the input
                // rows; the value chosen is stored under "pC".
                setEntryCodeRadioButton(P100_write, entry, "pC");
                addRadioButton(P100_write);
                newline();
            }

            // Reason row bound to "p3"; it uses the BRSN policy list with the same separators and
            // valid-value pattern as the library row.
            if (isEntryDataPresent(entry, "p3"))
            {
                LabelFieldUnit brsn_label = createLabelField("$<reason:3u>");
                setAnchorLabelField(brsn_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(brsn_label, tbo);
                }

                addLabelField(brsn_label);

                WriteFieldUnit brsn_write = createWriteField(20, 5500);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(brsn_write, tbo);
                }

                setGadgetWriteField(brsn_write,
                        "Wizards.workflows.Gadgets.PolicyList_BRSN");
                setValidWriteField(brsn_write,
                        "*BRSN|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(brsn_write, entry, "p3");
                addWriteField(brsn_write);
                newline();
            }

            // Number-range row bound to "p4"; it and the "p9" row are the only ones using
            // NumberRangeWizard, with sizes 10 and 22.
            if (isEntryDataPresent(entry, "p4"))
            {
                LabelFieldUnit P759_label = createLabelField("$<P759:3>");
                setAnchorLabelField(P759_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P759_label, tbo);
                }

                addLabelField(P759_label);

                WriteFieldUnit P759_write = createWriteField(10, 22);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(P759_write, tbo);
                }

                setGadgetWriteField(P759_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(P759_write, entry, "p4");
                addWriteField(P759_write);
                newline();
            }

            // Payment-date row bound to "p5"; the same date layout and keyword list as the
            // billed-date row.
            if (isEntryDataPresent(entry, "p5"))
            {
                LabelFieldUnit pay_date_label = createLabelField("$<pay_date:3u>");
                setAnchorLabelField(pay_date_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(pay_date_label, tbo);
                }

                addLabelField(pay_date_label);

                WriteFieldUnit pay_date_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(pay_date_write, tbo);
                }

                setGadgetWriteField(pay_date_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(pay_date_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(pay_date_write, entry, "p5");
                addWriteField(pay_date_write);
                newline();
            }

            // Amount-paid row bound to "p6"; the same amount gadget and disable rule as the other
            // amount rows.
            if (isEntryDataPresent(entry, "p6"))
            {
                LabelFieldUnit amt_paid_label = createLabelField("$<amount_paid:3u>");
                setAnchorLabelField(amt_paid_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(amt_paid_label, tbo);
                }

                addLabelField(amt_paid_label);

                WriteFieldUnit amt_paid_write = createWriteField(10, 32);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(amt_paid_write, tbo);
                }

                setGadgetWriteField(amt_paid_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(amt_paid_write, entry, "p6");
                addWriteField(amt_paid_write);
                newline();
            }

            // Radio row bound to "pA", with the same three choices and empty second argument as
            // the "pC" row.
            if (isEntryDataPresent(entry, "pA"))
            {
                LabelFieldUnit P103_label = createLabelField("$<P103:3u>");
                setAnchorLabelField(P103_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P103_label, tbo);
                }

                addLabelField(P103_label);

                RadioButtonUnit P103_write = createRadioButton(
                        "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);

                if (isNotFinalBill != 0)
                {
                    setDisableIfRadioButton(P103_write, tbo);
                }

                setEntryCodeRadioButton(P103_write, entry, "pA");
                addRadioButton(P103_write);
                newline();
            }

            // Amount-range row bound to "pB", with the same sizes 10 and 32 as the other amount
            // rows.
            if (isEntryDataPresent(entry, "pB"))
            {
                LabelFieldUnit P82_label = createLabelField("$<P82:3>");
                setAnchorLabelField(P82_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P82_label, tbo);
                }

                addLabelField(P82_label);

                WriteFieldUnit P82_write = createWriteField(10, 32);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(P82_write, tbo);
                }

                setGadgetWriteField(P82_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(P82_write, entry, "pB");
                addWriteField(P82_write);
                newline();
            }

            // Payment-type row bound to "p7"; uses the PTYP policy list and accepts INVALID and
            // EMPTY like the library and reason rows.
            if (isEntryDataPresent(entry, "p7"))
            {
                LabelFieldUnit ptyp_label = createLabelField("$<payment_type:3u>");
                setAnchorLabelField(ptyp_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(ptyp_label, tbo);
                }

                addLabelField(ptyp_label);

                WriteFieldUnit ptyp_write = createWriteField(20, 5500);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(ptyp_write, tbo);
                }

                // Only the policy name differs among the policy-list gadgets; the valid-value
                // string names the matching policy type after its leading "*".
                setGadgetWriteField(ptyp_write,
                        "Wizards.workflows.Gadgets.PolicyList_PTYP");
                setValidWriteField(ptyp_write,
                        "*PTYP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(ptyp_write, entry, "p7");
                addWriteField(ptyp_write);
                newline();
            }

            // Date-range row bound to "p8", with the same sizes, gadget and keyword list as the
            // other date rows.
            if (isEntryDataPresent(entry, "p8"))
            {
                LabelFieldUnit P556_label = createLabelField("$<P556:3>");
                setAnchorLabelField(P556_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P556_label, tbo);
                }

                addLabelField(P556_label);

                WriteFieldUnit P556_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(P556_write, tbo);
                }

                setGadgetWriteField(P556_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(P556_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(P556_write, entry, "p8");
                addWriteField(P556_write);
                newline();
            }

            // Number-range row bound to "p9", matching the "p4" row in gadget and sizes.
            if (isEntryDataPresent(entry, "p9"))
            {
                LabelFieldUnit P755_label = createLabelField("$<P755:3>");
                setAnchorLabelField(P755_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P755_label, tbo);
                }

                addLabelField(P755_label);

                WriteFieldUnit P755_write = createWriteField(10, 22);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(P755_write, tbo);
                }

                setGadgetWriteField(P755_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(P755_write, entry, "p9");
                addWriteField(P755_write);
                newline();
            }

            // Date-charged row bound to "pD"; the same date layout and disable rule.
            if (isEntryDataPresent(entry, "pD"))
            {
                LabelFieldUnit date_charged_label = createLabelField(
                        "$<date_charged:3u>");
                setAnchorLabelField(date_charged_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(date_charged_label, tbo);
                }

                addLabelField(date_charged_label);

                WriteFieldUnit date_charged_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(date_charged_write, tbo);
                }

                setGadgetWriteField(date_charged_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(date_charged_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(date_charged_write, entry, "pD");
                addWriteField(date_charged_write);
                newline();
            }

            // Date-due row bound to "pE"; the same date layout and disable rule.
            if (isEntryDataPresent(entry, "pE"))
            {
                LabelFieldUnit date_due_label = createLabelField("$<date_due:3u>");
                setAnchorLabelField(date_due_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(date_due_label, tbo);
                }

                addLabelField(date_due_label);

                WriteFieldUnit date_due_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(date_due_write, tbo);
                }

                setGadgetWriteField(date_due_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(date_due_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(date_due_write, entry, "pE");
                addWriteField(date_due_write);
                newline();
            }

            // Date-recalled row bound to "pF"; the same date layout and disable rule.
            if (isEntryDataPresent(entry, "pF"))
            {
                LabelFieldUnit date_rclld_label = createLabelField(
                        "$<date_recalled:3u>");
                setAnchorLabelField(date_rclld_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(date_rclld_label, tbo);
                }

                addLabelField(date_rclld_label);

                WriteFieldUnit date_rclld_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(date_rclld_write, tbo);
                }

                setGadgetWriteField(date_rclld_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(date_rclld_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(date_rclld_write, entry, "pF");
                addWriteField(date_rclld_write);
                newline();
            }

            // Date-renewed row bound to "pG"; the same date layout and disable rule.
            if (isEntryDataPresent(entry, "pG"))
            {
                LabelFieldUnit date_rnwd_label = createLabelField(
                        "$<date_item_renewed:3u>");
                setAnchorLabelField(date_rnwd_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(date_rnwd_label, tbo);
                }

                addLabelField(date_rnwd_label);

                WriteFieldUnit date_rnwd_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(date_rnwd_write, tbo);
                }

                setGadgetWriteField(date_rnwd_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(date_rnwd_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(date_rnwd_write, entry, "pG");
                addWriteField(date_rnwd_write);
                newline();
            }

            // Date-returned row bound to "pH"; the last of the date rows.
            if (isEntryDataPresent(entry, "pH"))
            {
                LabelFieldUnit date_retd_label = createLabelField(
                        "$<date_item_returned:3u>");
                setAnchorLabelField(date_retd_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(date_retd_label, tbo);
                }

                addLabelField(date_retd_label);

                WriteFieldUnit date_retd_write = createWriteField(15, 25);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(date_retd_write, tbo);
                }

                setGadgetWriteField(date_retd_write,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(date_retd_write,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(date_retd_write, entry, "pH");
                addWriteField(date_retd_write);
                newline();
            }

            // Circulation-rule row bound to "pI"; uses the CIRC policy list with the same
            // valid-value pattern as the other policy rows.
            if (isEntryDataPresent(entry, "pI"))
            {
                LabelFieldUnit circ_label = createLabelField("$<circ_rule:3u>");
                setAnchorLabelField(circ_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(circ_label, tbo);
                }

                addLabelField(circ_label);

                WriteFieldUnit circ_write = createWriteField(20, 5500);

                if (isNotFinalBill != 0)
                {
                    setDisableIfWriteField(circ_write, tbo);
                }

                setGadgetWriteField(circ_write,
                        "Wizards.workflows.Gadgets.PolicyList_CIRC");
                setValidWriteField(circ_write,
                        "*CIRC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(circ_write, entry, "pI");
                addWriteField(circ_write);
                newline();
            }

            // This row needs both the _CFG_FAMILY_CARD setting configured to one and the "pL"
            // code; with the setting off, the row is left out even when "pL" is present. Because
            // && stops at the first false test, isEntryDataPresent is not called when the setting
            // is off.
            if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD") &&
                    isEntryDataPresent(entry, "pL"))
            {
                LabelFieldUnit P111_label = createLabelField("$<P111:3u>");
                setAnchorLabelField(P111_label, 13);

                if (isNotFinalBill != 0)
                {
                    setDisableIfLabelField(P111_label, tbo);
                }

                addLabelField(P111_label);

                // Same three radio choices as the "pC" and "pA" rows, so all three radio rows
                // store Y, N or an empty code.
                RadioButtonUnit P111_write = createRadioButton(
                        "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);

                if (isNotFinalBill != 0)
                {
                    setDisableIfRadioButton(P111_write, tbo);
                }

                setEntryCodeRadioButton(P111_write, entry, "pL");
                addRadioButton(P111_write);
                newline();
            }

        }
    }

    // Disables the other selection fields once a total balance owed is entered.
    public class TotalBalanceOwedSelected implements DisableComparator
    {
        /**
         * Being an inner class, it reads the enclosing screen's entry field, so only a SelBill
         * instance can create it, as drawScreen does. The result depends only on the length of the
         * "pK" text and not on its meaning: "" gives 0 and false, while "12.50" gives 5 and true,
         * so any non-empty text, even text that is not a valid amount, disables the guarded rows.
         */
        public boolean disable()
        {
            // Reads the entry through StackSpaceAPI rather than the inherited getEntryData used in
            // drawScreen, but it passes the same entry and code, so it sees the value the
            // total-owed field is bound to.
            return Clib.strLength(StackSpaceAPI.getEntryData(entry, "pK")) > 0;
        }
    }
}
