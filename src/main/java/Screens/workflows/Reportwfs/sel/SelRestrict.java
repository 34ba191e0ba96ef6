/*
 * Builds a selection form for restriction records, but only when the entry's "ox" value is
 * "selrestrict". For each parameter key present, drawScreen adds a label and one input, then ends
 * the row with newline(). The inputs are catalog/user and restriction-type radio groups,
 * date-range fields for p1, p2, p7, p9 and pA, and policy lists for UACS, RSTR and NDTK. The entry
 * given to the constructor is the only state. It supplies both the presence checks and the binding
 * of each input to its key.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelRestrict extends BasicScreen {

    /**
     * Entry data read by drawScreen for the "ox" gate and every parameter key, and passed to each
     * input it creates.
     */
    private DataList entry;

    /**
     * Only stores the entry. The form is built later in drawScreen.
     */
    public SelRestrict(DataList entry) {
        this.entry = entry;
    }

    /**
     * Rows follow the order of the checks: pB, p1, p3, p2, p4, p7, p8, p9, pA, p0, p5, p6. A key
     * missing from the entry drops only its own row.
     */
    @Override
    protected void drawScreen() {

        // Only the exact value "selrestrict" lets drawing go on. Any other "ox" value leaves this
        // screen with no fields.
        if (!Clib.strEqual(getEntryData(entry, "ox"), "selrestrict")) {
          return;
        }

        if (isEntryDataPresent(entry, "pB")) {
          LabelFieldUnit label = createLabelField("$<P960:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // This radio group stores 0 or 1 rather than Y/N. Its two "|"-separated options each
          // pair a label token with the value after ";".
          RadioButtonUnit buttons = createRadioButton("$<catalog:u>;0|$<user:u>;1", "", true);
          setEntryCodeRadioButton(buttons, entry, "pB");
          addRadioButton(buttons);

          newline();
        }

        if (isEntryDataPresent(entry, "p1")) {
          LabelFieldUnit label = createLabelField("$<date_created:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // The five date-range rows (p1, p2, p7, p9, pA) share sizes 15 and 25 and the same
          // TODAY/NEVER/NO CHANGE/ANY list, passed with SINGLE_STRING.
          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "p1");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p3")) {
          LabelFieldUnit label = createLabelField("$<created_by:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // p3, p4 and p8 all use the UACS policy gadget and the same three-entry valid list,
          // split on "|" with "," as the second separator. Only the key and label change between
          // them.
          WriteFieldUnit data = createWriteField(20, 5500);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_UACS");
          setValidWriteField(data, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "p3");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p2")) {
          LabelFieldUnit label = createLabelField("$<date_modified:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "p2");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p4")) {
          LabelFieldUnit label = createLabelField("$<modified_by:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(20, 5500);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_UACS");
          setValidWriteField(data, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "p4");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p7")) {
          LabelFieldUnit label = createLabelField("$<P274:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "p7");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p8")) {
          LabelFieldUnit label = createLabelField("$<P1002:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(20, 5500);
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_UACS");
          setValidWriteField(data, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "p8");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p9")) {
          LabelFieldUnit label = createLabelField("$<P238:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "p9");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "pA")) {
          LabelFieldUnit label = createLabelField("$<P278:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(15, 25);
          setGadgetWriteField(data, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
          setValidWriteField(data, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
          setEntryCodeWriteField(data, entry, "pA");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p0")) {
          LabelFieldUnit label = createLabelField("$<P1004:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          // This second 0/1 radio group has the same "" and true arguments as pB. Its options use
          // the same label tokens that head the p5 row below.
          RadioButtonUnit data = createRadioButton("$<acnt_access_restriction:u>;0|$<need_to_know_restrict>;1", "", true);
          setEntryCodeRadioButton(data, entry, "p0");
          addRadioButton(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p5")) {
          LabelFieldUnit label = createLabelField("$<acnt_access_restriction:3u>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(20, 5500);
          // Policy list for RSTR, laid out like the UACS rows: sizes 20 and 5500, "*RSTR" followed
          // by the INVALID and EMPTY entries.
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_RSTR");
          setValidWriteField(data, "*RSTR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "p5");
          addWriteField(data);

          newline();
        }

        if (isEntryDataPresent(entry, "p6")) {
          LabelFieldUnit label = createLabelField("$<P658:3>");
          setAnchorLabelField(label, 13);
          addLabelField(label);

          WriteFieldUnit data = createWriteField(20, 5500);
          // The last row. It has the same layout as p5, but uses the NDTK gadget and list prefix.
          setGadgetWriteField(data, "Wizards.workflows.Gadgets.PolicyList_NDTK");
          setValidWriteField(data, "*NDTK|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
          setEntryCodeWriteField(data, entry, "p6");
          addWriteField(data);

          newline();
        }
    }
}
