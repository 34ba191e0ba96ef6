/*
 * Draws transaction selection rows from one DataList entry when its "ox" value is
 * "seltransaction". drawScreen checks keys in a fixed order, and for each present one it adds an
 * anchored label, an input bound to that key and a line break. Most inputs are policy lists; the
 * others are a transaction date range, a request-type radio, an interface picker and a command
 * selector. Two keys compete for the command row: a present p1 gives a variable-length list field
 * and suppresses the pA radio, so at most one command row is drawn.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VarlenFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelTransaction extends BasicScreen {
    /**
     * The entry holds both the keys that select rows and the values each bound input writes back.
     */
    private DataList entry;

    public SelTransaction(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {

        // Any other "ox" value produces an empty screen.
        if (Clib.strEqual(getEntryData(entry, "ox"), "seltransaction")) {

            // The p2 and pB rows use the same LIBR gadget and valid list, and only the label and
            // key differ. This lets the entry hold two separate library selections.
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit unit = createLabelField("$<library:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(40, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                setValidWriteField(unit1, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "p2");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "pB")) {
                LabelFieldUnit unit = createLabelField("$<item_library:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(40, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                setValidWriteField(unit1, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "pB");
                addWriteField(unit1);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit unit = createLabelField("$<gateway:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(40, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_GATE");
                setValidWriteField(unit1, "*GATE|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "p6");
                addWriteField(unit1);
                newline();
            }

            // The station row sets a gadget, but unlike the neighbouring policy rows it sets no
            // valid-value list.
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit unit = createLabelField("$<station:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(40, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_STAT");
                setEntryCodeWriteField(unit1, entry, "p4");
                addWriteField(unit1);
                newline();
            }

            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit unit = createLabelField("$<P1156:3>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(15, 25);
                // The transaction date uses its own gadget and has no keyword valid list, unlike
                // the date rows on the sibling screens.
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.TransactionDateRange");
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);
                newline();
            }


            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit unit = createLabelField("$<type:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                // There are only two options, with no "both" choice: Y is stored for the
                // request-only label and N for the request-response label.
                RadioButtonUnit unit1 = createRadioButton("$<request_only>;Y|$<request_response>;N", "", true);
                setEntryCodeRadioButton(unit1, entry, "p5");
                addRadioButton(unit1);
                newline();
            }


            // This command row is placed before user access, while the pA command radio is checked
            // last. Where the command row appears therefore depends on which of the two keys the
            // entry carries.
            if (isEntryDataPresent(entry, "p1")) {

                LabelFieldUnit unit = createLabelField("$<command:3u>");
                // This is the only row that anchors its label at 12; every other row, including
                // the pA command row, uses 13.
                setAnchorLabelField(unit, 12);
                addLabelField(unit);
                // This is a variable-length field with larger limits than the 40, 5500 write
                // fields, yet it keeps the same RCMD valid-list pattern.
                VarlenFieldUnit unit1 = createVarlenField(40, 10000);
                setGadgetVarlenField(unit1, "Wizards.workflows.Gadgets.PolicyList_RCMD");
                setValidVarlenField(unit1, "*RCMD|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeVarlenField(unit1, entry, "p1");
                addVarlenField(unit1);
                newline();
            }


            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit unit = createLabelField("$<user_access:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(40, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_UACS");
                setValidWriteField(unit1, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "p3");
                addWriteField(unit1);
                newline();
            }
            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit unit = createLabelField("$<P1218:3>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                WriteFieldUnit unit1 = createWriteField(40, 5500);
                // The gadget is a Limited variant of the UPRF policy list, while the valid string
                // still names UPRF.
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_UPRF_Limited");
                setValidWriteField(unit1, "*UPRF|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(unit1, entry, "p9");
                addWriteField(unit1);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit unit = createLabelField("$<interface:c>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
               WriteFieldUnit unit1 = createWriteField(40, 5500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.SelectInterface");
		// The valid string is "*INTERFACE|" with "^" as its only extra argument. The field also
		// gets the datacode "dC" before it is bound to p8, and no other row here sets a datacode.
		setValidWriteField( unit1, "*INTERFACE|", "^" );
		setDatacodeWriteField( unit1, "dC" );
                setEntryCodeWriteField(unit1, entry, "p8");
                addWriteField(unit1);
                newline();
            }

            // Examples: an entry with both pA and p1 shows only the earlier variable-length
            // command row. An entry with only pA shows this radio at the end of the screen. An
            // entry with neither shows no command row.
            if (isEntryDataPresent(entry, "pA") && !isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit unit = createLabelField("$<command:3u>");
                setAnchorLabelField(unit, 13);
                addLabelField(unit);
                // The third option stores the comma-joined pair "BY,PY". The "both" choices on
                // SelSet and SelText store an empty value and BOTH instead.
                RadioButtonUnit unit1 = createRadioButton("$<cmdcode_BY:u>;BY|$<cmdcode_PY:u>;PY|$<both:u>;BY,PY", "", true);
                setEntryCodeRadioButton(unit1, entry, "pA");
                addRadioButton(unit1);
                newline();
            }

        }
    }
}
