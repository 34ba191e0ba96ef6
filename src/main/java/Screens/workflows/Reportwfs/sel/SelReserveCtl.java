/*
 * Builds a selection form for reserve-control records, but only when the entry's "ox" value is
 * "selresctl". Otherwise drawScreen adds nothing. The entry passed to the constructor is the one
 * piece of state. drawScreen reads it to decide which rows to draw and passes it to each input
 * together with that input's parameter key. Every row is a label, then a policy list, date range,
 * number range, status, extended-info or yes/no input, then newline(). Rows appear in the fixed
 * order of the checks, not in key order.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelReserveCtl extends BasicScreen {

    /**
     * Entry data given at construction. drawScreen reads "ox" and each parameter key from it and
     * passes it to every field it creates. Nothing in this class reassigns it after the
     * constructor.
     */
    private DataList entry;

    /**
     * Only stores the entry. No fields are built until drawScreen runs.
     */
    public SelReserveCtl(DataList entry) {
        this.entry = entry;
    }

    /**
     * Draws one row for each parameter key the entry carries, in this order: p0, p4, p5, pA, p7,
     * p1, p8, p3, p6, pE, p9, p2, pB, pC, pD, pF, pG. An absent key leaves its row out, so an
     * entry with none of these keys gives an empty form. To move a row, move its block.
     */
    @Override
    protected void drawScreen() {

        // Gate on the exact "ox" value "selresctl". Any other value returns before a single field
        // is added. Sibling screens in this package test the same key for their own values.
        if (!Clib.strEqual(getEntryData(entry, "ox"), "selresctl")) {
          return;
        }

        // Every block follows the same steps: check the key, add the label, add the input, then
        // call newline() to end the row. Keep newline() last when adding a block, so each key
        // stays on its own row.
        if (isEntryDataPresent(entry, "p0")) {
          LabelFieldUnit label = createLabelField("$<P993:3>");
          // Every label in this file uses the anchor value 13. A new row should pass the same
          // value to match the others.
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // Every policy-list field here (p0, pD, pF) uses the same two sizes, 20 and 5500. Date
          // fields use 15 and 25, and number-range fields use 10 and 22.
          WriteFieldUnit data = createWriteField(20, 5500);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_RSRV");
          // The valid list has three "|"-separated entries: the "*RSRV" entry, then two entries
          // that pair a display token with the literal value INVALID or EMPTY after ";". The "|"
          // and "," arguments are the separators, so the list itself must not change its
          // delimiters without changing them too.
          setValidWriteField(data, "*RSRV|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "p0");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p4")) {
          LabelFieldUnit label = createLabelField("$<date_created:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          // Date fields pass the four-entry list (TODAY, NEVER, NO CHANGE, ANY) with
          // SINGLE_STRING, not the "|" and "," pair used by policy lists. p4 and p5 are identical
          // apart from their key and label.
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "p4");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p5")) {
          LabelFieldUnit label = createLabelField("$<expiration_date:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "p5");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pA")) {
          LabelFieldUnit label = createLabelField("$<status:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // Unlike the policy fields, the status field sets no valid list. Only the gadget shapes
          // its input.
          WriteFieldUnit data = createWriteField(20, 1000);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.ReserveControlStatus");
          setEntryCodeWriteField(data, entry, "pA");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p7")) {
          LabelFieldUnit label = createLabelField("$<P766:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // The six number-range rows (p7, p1, p8, p3, p6, p9 and p2) share sizes 10 and 22 and
          // set no valid list. Each differs only in its label token and key.
          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p7");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p1")) {
          LabelFieldUnit label = createLabelField("$<P688:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p1");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p8")) {
          LabelFieldUnit label = createLabelField("$<P715:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p8");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p3")) {
          LabelFieldUnit label = createLabelField("$<P561:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p3");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p6")) {
          LabelFieldUnit label = createLabelField("$<P719:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p6");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pE")) {
          LabelFieldUnit label = createLabelField("$<P77:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // There are three options: Y, N, and a third whose value after ";" is empty. The "" and
          // true arguments are the same for every radio group in this file.
          RadioButtonUnit data = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
          setEntryCodeRadioButton(data, entry, "pE");
          addRadioButton(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p9")) {
          LabelFieldUnit label = createLabelField("$<P713:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p9");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p2")) {
          LabelFieldUnit label = createLabelField("$<P780:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(10, 22);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
          setEntryCodeWriteField(data, entry, "p2");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pB")) {
          LabelFieldUnit label = createLabelField("$<P545:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // pB and pC reuse pE's option string unchanged, so all three yes/no rows offer the same
          // Y, N and empty-value choices.
          RadioButtonUnit data = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
          setEntryCodeRadioButton(data, entry, "pB");
          addRadioButton(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pC")) {
          LabelFieldUnit label = createLabelField("$<P40:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          RadioButtonUnit data = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
          setEntryCodeRadioButton(data, entry, "pC");
          addRadioButton(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pD")) {
          LabelFieldUnit label = createLabelField("$<circ_rule:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(20, 5500);
          // pD and pF both use the CIRC policy gadget and an identical valid list. They differ
          // only in their key and label.
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_CIRC");
          setValidWriteField(data, "*CIRC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "pD");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pF")) {
          LabelFieldUnit label = createLabelField("$<alt_circ_rule:u3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(20, 5500);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_CIRC");
          setValidWriteField(data, "*CIRC|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "pF");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pG")) {
          LabelFieldUnit label = createLabelField("$<ext_info_s:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // The last row. It uses sizes 20 and 2500, not the 5500 used by the policy lists, and
          // its gadget alone governs the input with no valid list.
          WriteFieldUnit data = createWriteField(20, 2500);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.VEDList_ResctlExtInfo");
          setEntryCodeWriteField(data, entry, "pG");
          addWriteField(data);

          newline();
        }
    }
}
