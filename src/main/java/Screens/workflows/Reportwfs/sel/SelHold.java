/*
 * Draws a selection screen for hold reports, built from the DataList passed to the constructor.
 * drawScreen overrides the BasicScreen method and adds fields only when entry code ox equals
 * selhold. It then tests each code in a fixed order with isEntryDataPresent, and for each code
 * present it adds one row: a label, an input unit linked to that code, and a newline. Rows
 * therefore appear in the order of this code, not the order of the code letters. The p4 and pE
 * rows depend on the _CFG_DEMAND_MANAGEMENT check, and the pP row depends on _CFG_FAMILY_CARD.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class SelHold extends BasicScreen {

    /* -- Fields -- */

    private DataList entry;

    /* -- Constructor -- */

    public SelHold(DataList entry) {
        // Only the reference is kept, and nothing is read from it until drawScreen runs. Codes
        // added to or removed from this same list before then still decide which rows are drawn.
        this.entry = entry;
    }

    /* -- Protected Methods -- */

    @Override

    protected void drawScreen() {
        // The selhold check gates the whole screen: for any other ox value the method returns
        // before any label or field is added, and the screen stays empty.
        if (!Clib.strEqual(getEntryData(entry, "ox"), "selhold")) return;
        {
            // Every row follows the same steps: create a label, anchor it at 13, add it, create
            // the input unit, set its gadget or validation, link it to the entry code, add it,
            // then call newline. Keep the anchor at 13 in new rows so they match the rest. For
            // example, with ox set to selhold and only p0 and p4 present, exactly two rows are
            // drawn: the p0 number range, then the p4 radio.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit field = createLabelField("$<callseq:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // The number-range rows (p0, p1, p2 and pB) all use sizes 10 and 22 with
                // NumberRangeWizard and make no setValidWriteField call, so no option list is
                // attached to them.
                WriteFieldUnit writeField001 = createWriteField(10, 22);
                setGadgetWriteField(writeField001, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeField001, entry, "p0");
                addWriteField(writeField001);
                newline();
            }
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit field = createLabelField("$<copy_number:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField002 = createWriteField(10, 22);
                setGadgetWriteField(writeField002, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeField002, entry, "p1");
                addWriteField(writeField002);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit field = createLabelField("$<priority:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField003 = createWriteField(10, 22);
                setGadgetWriteField(writeField003, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeField003, entry, "p2");
                addWriteField(writeField003);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit field = createLabelField("$<P539:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // The library policy rows (p3, p6 and p7) share sizes 20 and 5500, the
                // PolicyList_LIBR gadget and the same validation string. A change to one of them
                // usually belongs in all three.
                WriteFieldUnit writeField004 = createWriteField(20, 5500);
                setGadgetWriteField(writeField004, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                // The validation string opens with the *LIBR list and adds INVALID and EMPTY as
                // extra options. This four-argument form passes "|" and "," as separators, while
                // the date rows pass SINGLE_STRING instead.
                setValidWriteField(writeField004, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writeField004, entry, "p3");
                addWriteField(writeField004);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                // The shape of p4 depends on this check. When it holds, the row is a four-choice
                // radio (A, C, S, T) under the hold_type label; otherwise it is a two-choice radio
                // (C, T) under the level label. Both branches link to p4, so only one of them is
                // drawn.
                if (ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
                    LabelFieldUnit field = createLabelField("$<hold_type:3u>");
                    setAnchorLabelField(field, 13);
                    addLabelField(field);
                    RadioButtonUnit radioField005 =
                            createRadioButton(
                                    "$<call_num:u>;A|$<copy:u>;C|$<system:u>;S|$<title:u>;T", "",
                                    true);
                    // The four-choice radio is linked to p4 here, and the two-choice radio in the
                    // else branch is linked to the same code, so p4 has exactly one input on the
                    // screen.
                    setEntryCodeRadioButton(radioField005, entry, "p4");
                    addRadioButton(radioField005);
                }
                else {
                    LabelFieldUnit field = createLabelField("$<level:3u>");
                    setAnchorLabelField(field, 13);
                    addLabelField(field);
                    RadioButtonUnit radioField006 =
                            createRadioButton("$<copy:u>;C|$<title:u>;T", "", true);
                    setEntryCodeRadioButton(radioField006, entry, "p4");
                    addRadioButton(radioField006);
                }
                // newline is outside the if/else, so whichever branch ran, the p4 row is ended
                // exactly once.
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                // p5, pC, pL and pP all use the same three-option radio string (yes Y, no N,
                // both). Only the label and the linked code differ between them.
                LabelFieldUnit field = createLabelField("$<on_reserve:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                RadioButtonUnit radioField007 =
                        createRadioButton(
                                "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radioField007, entry, "p5");
                addRadioButton(radioField007);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit field = createLabelField("$<P864:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField008 = createWriteField(20, 5500);
                setGadgetWriteField(writeField008, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                setValidWriteField(writeField008, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writeField008, entry, "p6");
                addWriteField(writeField008);
                newline();
            }
            // p8 is tested before p7, so the date_placed row is drawn above the P862 policy row.
            // Moving this block changes the on-screen order, not which rows can appear.
            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit field = createLabelField("$<date_placed:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // Every date row (p8, p9, pA, pG, pI, pJ, pK, pM, pN and pO) uses sizes 15 and 25,
                // the DateRangeWizard gadget, and the same four keyword options (TODAY, NEVER, NO
                // CHANGE, ANY) passed with SINGLE_STRING.
                WriteFieldUnit writeField009 = createWriteField(15, 25);
                setGadgetWriteField(writeField009,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField009,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField009, entry, "p8");
                addWriteField(writeField009);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit field = createLabelField("$<P862:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField010 = createWriteField(20, 5500);
                setGadgetWriteField(writeField010, "Wizards.workflows.Gadgets.PolicyList_LIBR");
                setValidWriteField(writeField010, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writeField010, entry, "p7");
                addWriteField(writeField010);
                newline();
            }
            if (isEntryDataPresent(entry, "pB")) {

                LabelFieldUnit field = createLabelField("$<P760:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // pB is drawn after p7, not next to the other number ranges, and uses the same
                // sizes and gadget as p0 through p2.
                WriteFieldUnit writeField011 = createWriteField(10, 22);
                setGadgetWriteField(writeField011, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeField011, entry, "pB");
                addWriteField(writeField011);
                newline();
            }
            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit field = createLabelField("$<expiration_date:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField012 = createWriteField(15, 25);
                setGadgetWriteField(writeField012,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField012,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField012, entry, "p9");
                addWriteField(writeField012);
                newline();
            }
            if (isEntryDataPresent(entry, "pA")) {

                LabelFieldUnit field = createLabelField("$<P260:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField013 = createWriteField(15, 25);
                setGadgetWriteField(writeField013,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField013,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField013, entry, "pA");
                addWriteField(writeField013);
                newline();
            }
            if (isEntryDataPresent(entry, "pC")) {
                LabelFieldUnit field = createLabelField("$<available:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                RadioButtonUnit radioField014 =
                        createRadioButton(
                                "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radioField014, entry, "pC");
                addRadioButton(radioField014);
                newline();
            }
            if (isEntryDataPresent(entry, "pD")) {
                LabelFieldUnit field = createLabelField("$<recall_status:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // pD is the only row that uses the RecallStatus gadget and the sizes 20 and 1000.
                // It makes no validation call.
                WriteFieldUnit writeField015 = createWriteField(20, 1000);
                setGadgetWriteField(writeField015, "Wizards.workflows.Gadgets.RecallStatus");
                setEntryCodeWriteField(writeField015, entry, "pD");
                addWriteField(writeField015);
                newline();
            }
            // This is the negation of the p4 check. pE is drawn only in the setup where p4 shows
            // the two-choice level radio. The config test comes first, so when it fails, pE data
            // in the entry is ignored and no row is drawn.
            if (!ConfigLib.isConfigured("_CFG_DEMAND_MANAGEMENT", "0")) {
                if (isEntryDataPresent(entry, "pE")) {
                    LabelFieldUnit field = createLabelField("$<hold_range:3u>");
                    setAnchorLabelField(field, 13);
                    addLabelField(field);
                    WriteFieldUnit writeField016 = createWriteField(20, 5500);
                    setGadgetWriteField(writeField016,
                            "Wizards.workflows.Gadgets.PolicyList_HOLD_RANGE");
                    // Like the library rows, but the list starts with *HOLD_RANGE and goes with
                    // the PolicyList_HOLD_RANGE gadget. It still adds the INVALID and EMPTY
                    // options and uses the "|" and "," separators.
                    setValidWriteField(writeField016, "*HOLD_RANGE|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|",
                            ",");
                    setEntryCodeWriteField(writeField016, entry, "pE");
                    addWriteField(writeField016);
                    newline();
                }
            }

            if (isEntryDataPresent(entry, "pF")) {
                LabelFieldUnit field = createLabelField("$<hold_status:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField017 = createWriteField(20, 5500);
                setGadgetWriteField(writeField017,
                        "Wizards.workflows.Gadgets.PolicyList_HOLD_STATUS");
                // The hold status row follows the same pattern with the *HOLD_STATUS list and the
                // PolicyList_HOLD_STATUS gadget. Unlike pE, it has no config condition.
                setValidWriteField(writeField017,
                        "*HOLD_STATUS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
                setEntryCodeWriteField(writeField017, entry, "pF");
                addWriteField(writeField017);
                newline();
            }
            if (isEntryDataPresent(entry, "pG")) {
                LabelFieldUnit field = createLabelField("$<date_inactive:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField018 = createWriteField(15, 25);
                setGadgetWriteField(writeField018,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField018,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField018, entry, "pG");
                addWriteField(writeField018);
                newline();
            }
            if (isEntryDataPresent(entry, "pH")) {
                LabelFieldUnit field = createLabelField("$<inactive_reason:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // pH is the only verify field. It is built from the *HRSN list with size 10 and
                // has no gadget or validation call, and it is linked with the VerifyField setters
                // rather than the WriteField ones.
                VerifyFieldUnit verifyField019 = createVerifyField("*HRSN", 10);
                setEntryCodeVerifyField(verifyField019, entry, "pH");
                addVerifyField(verifyField019);
                newline();
            }

            if (isEntryDataPresent(entry, "pI")) {
                LabelFieldUnit field = createLabelField("$<date_cancel_notified:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField020 = createWriteField(15, 25);
                setGadgetWriteField(writeField020,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField020,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField020, entry, "pI");
                addWriteField(writeField020);
                newline();
            }
            if (isEntryDataPresent(entry, "pJ")) {
                LabelFieldUnit field = createLabelField("$<date_suspended:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                // The name writeField020 is declared again in the pI, pJ and pK blocks. Each
                // declaration is local to its own if block, so the repeated name is legal and each
                // block creates a separate field.
                WriteFieldUnit writeField020 = createWriteField(15, 25);
                setGadgetWriteField(writeField020,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField020,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField020, entry, "pJ");
                addWriteField(writeField020);
                newline();
            }

            if (isEntryDataPresent(entry, "pK")) {
                LabelFieldUnit field = createLabelField("$<date_unsuspended:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField020 = createWriteField(15, 25);
                setGadgetWriteField(writeField020,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField020,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField020, entry, "pK");
                addWriteField(writeField020);
                newline();
            }

            if (isEntryDataPresent(entry, "pL")) {
                // pL uses the same yes/no/both radio as p5 and pC, linked to its own code.
                LabelFieldUnit field = createLabelField("$<no_holds_barred:3>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                RadioButtonUnit radioField023 =
                        createRadioButton(
                                "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                setEntryCodeRadioButton(radioField023, entry, "pL");
                addRadioButton(radioField023);
                newline();
            }
            if (isEntryDataPresent(entry, "pM")) {
                LabelFieldUnit field = createLabelField("$<date_recalled:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField026 = createWriteField(15, 25);
                setGadgetWriteField(writeField026,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField026,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField026, entry, "pM");
                addWriteField(writeField026);
                newline();
            }
            if (isEntryDataPresent(entry, "pN")) {
                LabelFieldUnit field = createLabelField("$<date_available:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField032 = createWriteField(15, 25);
                setGadgetWriteField(writeField032,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField032,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField032, entry, "pN");
                addWriteField(writeField032);
                newline();
            }
            if (isEntryDataPresent(entry, "pO")) {
                LabelFieldUnit field = createLabelField("$<avail_exp_date:3u>");
                setAnchorLabelField(field, 13);
                addLabelField(field);
                WriteFieldUnit writeField033 = createWriteField(15, 25);
                setGadgetWriteField(writeField033,
                        "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
                setValidWriteField(writeField033,
                        "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
                        SINGLE_STRING);
                setEntryCodeWriteField(writeField033, entry, "pO");
                addWriteField(writeField033);
                newline();
            }
            // pP is drawn only when both conditions hold: isConfiguredToOne for _CFG_FAMILY_CARD,
            // and the code present in the entry. The config test runs first, so without it the row
            // never appears, whatever the entry holds.
            if (ConfigLib.isConfiguredToOne("_CFG_FAMILY_CARD")) {
                if (isEntryDataPresent(entry, "pP")) {
                    LabelFieldUnit field = createLabelField("$<P124:3u>");
                    setAnchorLabelField(field, 13);
                    addLabelField(field);
                    // radioField014 repeats the name used in the pC block. Both declarations are
                    // local to their blocks, so they do not clash.
                    RadioButtonUnit radioField014 =
                            createRadioButton(
                                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
                    setEntryCodeRadioButton(radioField014, entry, "pP");
                    addRadioButton(radioField014);
                    newline();
                }
            }
        }
    }
}
