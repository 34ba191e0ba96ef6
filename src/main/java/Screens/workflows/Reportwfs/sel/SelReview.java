/*
 * Builds a selection form for review records, but only when the entry's "ox" value is "selreview".
 * drawScreen checks keys p1, p0, p2, p3 and p4 in that order. For each key present it adds a
 * label, one input bound to that key through the constructor's entry, and newline() to end the
 * row. The inputs are two policy lists, a flat/MARC radio group, a string list with an operator,
 * and a date range.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelReview extends BasicScreen {
    /**
     * The entry read for the "ox" gate and each parameter key, and passed to every input.
     */
    private DataList entry;

    public SelReview(DataList entry) {
        this.entry = entry;
    }

    /**
     * Row order is p1, p0, p2, p3, p4. Keys missing from the entry leave their rows out.
     */
    @Override
    protected void drawScreen() {
        // Any "ox" value other than exactly "selreview" returns at once, with no rows drawn.
        if (!Clib.strEqual(getEntryData(entry, "ox"), "selreview")) {
            return;
        }

        if (isEntryDataPresent(entry, "p1")) {
            LabelFieldUnit label = createLabelField("$<D96:3u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // Both policy rows (p1 with LIBR and p0 with RVST) use sizes 20 and 5500 and a
            // three-entry valid list: the prefixed type, then INVALID and EMPTY.
            WriteFieldUnit data = createWriteField(20, 5500);
            setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_LIBR");
            setValidWriteField(data, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
            setEntryCodeWriteField(data, entry, "p1");
            addWriteField(data);

            newline();
        }

        if (isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<status:3u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            WriteFieldUnit data = createWriteField(20, 5500);
            setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_RVST");
            setValidWriteField(data, "*RVST|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
            setEntryCodeWriteField(data, entry, "p0");
            addWriteField(data);

            newline();
        }

        if (isEntryDataPresent(entry, "p2")) {
            LabelFieldUnit label = createLabelField("$<P512:3>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // The two options store F or M, the letter after each ";".
            RadioButtonUnit data = createRadioButton("$<flat:U>;F|$<MARC>;M", "", true);
            setEntryCodeRadioButton(data, entry, "p2");
            addRadioButton(data);

            newline();
        }

        if (isEntryDataPresent(entry, "p3")) {
            LabelFieldUnit label = createLabelField("$<D330:3u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // This row uses sizes 20 and 2500 and sets no valid list, so the operator gadget alone
            // shapes the input.
            WriteFieldUnit data = createWriteField(20, 2500);
            setGadgetWriteField(data, "Wizards.workflows.Gadgets.StringListWithOperator_14");
            setEntryCodeWriteField(data, entry, "p3");
            addWriteField(data);

            newline();
        }

        if (isEntryDataPresent(entry, "p4")) {
            LabelFieldUnit label = createLabelField("$<date_modified:3u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);

            // The only date row. It uses sizes 15 and 25 and the TODAY/NEVER/NO CHANGE/ANY list
            // with SINGLE_STRING, as in the sibling screens.
            WriteFieldUnit data = createWriteField(15, 25);
            setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
            setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
            setEntryCodeWriteField(data, entry, "p4");
            addWriteField(data);

            newline();
        }
    }
}
