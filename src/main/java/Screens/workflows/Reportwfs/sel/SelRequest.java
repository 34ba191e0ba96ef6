/*
 * Builds the request selection screen. drawScreen first checks that the entry's ox value is
 * selrequest. It then walks fourteen entry codes and adds one row, an anchored label plus an
 * input, for each code present in the entry. Five codes become policy-list write fields with a
 * validation list, four become date-range fields, two become number-range fields, and three become
 * yes/no radio groups. The DataList given to the constructor is the only state: presence checks
 * read it, and each input is tied to it under its own code.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelRequest extends BasicScreen {
    /**
     * Entry whose codes decide which rows appear and which code each input is tied to. It is set
     * once by the constructor and only read by drawScreen.
     */
    private DataList entry;

    /**
     * Stores the reference as given, with no check or copy. Any later change to that DataList is
     * seen when the screen is drawn.
     */
    public SelRequest(DataList entry) {
        this.entry = entry;
    }

    /**
     * Rows appear in the order of the if blocks below, not in key order: p8, p9, p0, p2, pC, pD,
     * p3, p5, p7, p6, p4, p1, pA, pB. Moving a block moves its row. A code missing from the entry
     * drops its row without leaving a gap, so an entry with none of these codes gets no rows at
     * all.
     */
    protected void drawScreen() {
        // The whole body is guarded, so an entry whose ox value is anything other than selrequest
        // gets no rows even if it holds every code.
        if (Clib.strEqual(this.getEntryData(this.entry, "ox"), "selrequest")) {
            // Shared by all write-field blocks. Each block assigns a new field before using it, so
            // nothing carries over from one row to the next.
            WriteFieldUnit field;
            RadioButtonUnit radio;
            if (this.isEntryDataPresent(this.entry, "p8")) {
                LabelFieldUnit label = this.createLabelField("$<type:3u>");
                // Every label in these selection screens is anchored with 13. A new row should use
                // the same value to match the others.
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                // Size pairs follow the row kind: policy lists use 20, 5500, date ranges use 15,
                // 25 and number ranges use 10, 22. New rows of the same kind should copy the
                // matching pair.
                field = this.createWriteField(20, 5500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_RTYP");
                // Each policy-list row pairs a gadget ending in a suffix with a validation string
                // that starts with * and the same suffix. Here both use RTYP, and | and , are
                // passed as the separators.
                this.setValidWriteField(field, "*RTYP|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "p8");
                this.addWriteField(field);
                // Each row ends with newline so the next present code starts on a fresh row;
                // dropping it would put two rows side by side.
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p9")) {
                LabelFieldUnit label = this.createLabelField("$<user_access:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 5500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_UACS");
                this.setValidWriteField(field, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "p9");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label = this.createLabelField("$<P65:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                // p0, p2 and p4 pass the same option string, the same empty second argument and
                // true. The three radio groups therefore offer identical choices, and changing one
                // without the others makes them differ.
                radio = this.createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                this.setEntryCodeRadioButton(radio, this.entry, "p0");
                this.addRadioButton(radio);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label = this.createLabelField("$<P64:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                radio = this.createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                this.setEntryCodeRadioButton(radio, this.entry, "p2");
                this.addRadioButton(radio);
                this.newline();
            }

            // pC and pD use the same LIBR gadget and validation string but are tied to different
            // entry codes, so the two rows hold separate values.
            if (this.isEntryDataPresent(this.entry, "pC")) {
                LabelFieldUnit label = this.createLabelField("$<D405:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 5500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                this.setValidWriteField(field, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "pC");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "pD")) {
                LabelFieldUnit label = this.createLabelField("$<D546:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 5500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                this.setValidWriteField(field, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "pD");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p3")) {
                LabelFieldUnit label = this.createLabelField("$<status:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(20, 5500);
                this.setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_RQST");
                this.setValidWriteField(field, "*RQST|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                this.setEntryCodeWriteField(field, this.entry, "p3");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p5")) {
                LabelFieldUnit label = this.createLabelField("$<date_placed:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                // Date rows attach DateRangeWizard and call the SINGLE_STRING form of
                // setValidWriteField instead of passing separators. p5, p7, p6 and p1 differ only
                // in label and code.
                field = this.createWriteField(15, 25);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                this.setEntryCodeWriteField(field, this.entry, "p5");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p7")) {
                LabelFieldUnit label = this.createLabelField("$<date_modified:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(15, 25);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                this.setEntryCodeWriteField(field, this.entry, "p7");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p6")) {
                LabelFieldUnit label = this.createLabelField("$<P262:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(15, 25);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                this.setEntryCodeWriteField(field, this.entry, "p6");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "p4")) {
                LabelFieldUnit label = this.createLabelField("$<P621:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                radio = this.createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                this.setEntryCodeRadioButton(radio, this.entry, "p4");
                this.addRadioButton(radio);
                this.newline();
            }

            // p1 comes near the end of the screen, after p4, even though it sorts before the other
            // codes.
            if (this.isEntryDataPresent(this.entry, "p1")) {
                LabelFieldUnit label = this.createLabelField("$<D176:3u>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(15, 25);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                this.setValidWriteField(field, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
                this.setEntryCodeWriteField(field, this.entry, "p1");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "pA")) {
                LabelFieldUnit label = this.createLabelField("$<P985:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                // Number rows pA and pB attach NumberRangeWizard and set no validation string,
                // unlike the policy and date rows.
                field = this.createWriteField(10, 22);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(field, this.entry, "pA");
                this.addWriteField(field);
                this.newline();
            }

            if (this.isEntryDataPresent(this.entry, "pB")) {
                LabelFieldUnit label = this.createLabelField("$<P1000:3>");
                this.setAnchorLabelField(label, 13);
                this.addLabelField(label);
                field = this.createWriteField(10, 22);
                this.setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                this.setEntryCodeWriteField(field, this.entry, "pB");
                this.addWriteField(field);
                this.newline();
            }
        }

    }
}
