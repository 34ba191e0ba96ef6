/*
 * Builds a selection screen that shows one labelled input row for each entry code the passed-in
 * DataList holds, and only when that entry's "ox" value matches "selvendcyc". The constructor
 * stores the DataList, and drawScreen reads it through the inherited entry helpers of BasicScreen.
 * drawScreen tests the codes in one fixed order, and each code found adds a label, a write field
 * bound to that same code, and a newline. A code that is absent adds nothing. Each write field
 * gets one of four gadget classes. Its two createWriteField arguments always go with the gadget
 * chosen.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Holds no state besides the entry, so every draw depends only on what that DataList contains at
 * the moment drawScreen runs.
 */
public class SelVendCyc extends BasicScreen {
    /**
     * Supplies both the "ox" value that gates the whole screen and the per-code presence checks
     * and bindings, so a change to it changes which rows later draws produce.
     */
    private DataList entry;
    /**
     * Stores the given DataList reference as is; nothing here checks it or reads from it, and all
     * reading is deferred to drawScreen.
     */
    public SelVendCyc(DataList entry) {
        this.entry = entry;
    }

    /**
     * Draws up to 23 rows, one per code. The order of the if blocks below is the order on screen,
     * because each present code appends its label, field and newline in turn. Reordering blocks
     * reorders rows; removing one removes that selection option.
     */
    protected void drawScreen() {
        // When "ox" does not match "selvendcyc", the method returns having added nothing at all,
        // not even an empty row. The comparison goes through Clib.strEqual rather than
        // String.equals.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selvendcyc")) {
            // First row and the only one built with createWriteField(20, 5500) and the
            // PolicyList_AcqLIBR gadget; every other row uses one of three other argument and
            // gadget pairings.
            if (isEntryDataPresent(entry, "pM")) {
                LabelFieldUnit labelUnit = createLabelField("$<library:3u>");
                // Every one of the 23 labels is anchored with the same value 13, so keep that
                // value when adding a row to match the others.
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(20, 5500);
                setGadgetWriteField(writeUnit, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
                // The code bound to the field is always the same code tested in the enclosing if,
                // so a field is never bound to a code the entry lacks; a new block must keep the
                // two strings identical.
                setEntryCodeWriteField(writeUnit, entry, "pM");
                addWriteField(writeUnit);
                // newline sits inside the if, so a skipped code also skips its newline and leaves
                // no blank row behind.
                newline();
            }
            // Starts the run of number rows: each of the 13 rows that use NumberRangeWizard is
            // created with createWriteField(10, 22), and this block is the pattern for them.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labelUnit = createLabelField("$<fiscyc:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p0");
                addWriteField(writeUnit);
                newline();
            }
            // Example: with "ox" equal to "selvendcyc" and only pH and p7 present, the screen gets
            // exactly two rows, first "$<P757:3>" with a NumberRangeWizard field (10, 22) bound to
            // pH, then "$<amount_paid:3u>" with an AmountRangeWizard field (10, 32) bound to p7.
            if (isEntryDataPresent(entry, "pH")) {
                LabelFieldUnit labelUnit = createLabelField("$<P757:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pH");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit labelUnit = createLabelField("$<P716:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pA");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "pD")) {
                LabelFieldUnit labelUnit = createLabelField("$<P182:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pD");
                addWriteField(writeUnit);
                newline();
            }
            // Each block declares its own labelUnit and writeUnit inside the if, so the units
            // never carry over from one row to the next.
            if (isEntryDataPresent(entry, "pK")) {
                LabelFieldUnit labelUnit = createLabelField("$<num_copy_claimed:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pK");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "pJ")) {
                LabelFieldUnit labelUnit = createLabelField("$<P700:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pJ");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "pE")) {
                LabelFieldUnit labelUnit = createLabelField("$<P146:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pE");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "pI")) {
                LabelFieldUnit labelUnit = createLabelField("$<P703:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pI");
                addWriteField(writeUnit);
                newline();
            }
            // Same number-row pattern; only the label text and the entry code differ from the
            // blocks around it.
            if (isEntryDataPresent(entry, "pB")) {
                LabelFieldUnit labelUnit = createLabelField("$<num_copy_received:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pB");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "pG")) {
                LabelFieldUnit labelUnit = createLabelField("$<P710:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pG");
                addWriteField(writeUnit);
                newline();
            }
            // Last of the unbroken number rows; the codes from pH to here run in this block order,
            // not alphabetically, and that order is what the user sees.
            if (isEntryDataPresent(entry, "pF")) {
                LabelFieldUnit labelUnit = createLabelField("$<P717:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pF");
                addWriteField(writeUnit);
                newline();
            }
            // First amount row: each of the 8 rows that use AmountRangeWizard is created with
            // createWriteField(10, 32) instead of (10, 22), so copying a number block for an
            // amount code must change both the gadget and the second argument.
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1150:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p1");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1232:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p8");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1249:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p2");
                addWriteField(writeUnit);
                newline();
            }
            // The only row built with createWriteField(20, 1000) and the DiscountType gadget,
            // placed among the amount rows; it is the fourth pairing of arguments and gadget in
            // this method.
            if (isEntryDataPresent(entry, "pL")) {
                LabelFieldUnit labelUnit = createLabelField("$<P313:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(20, 1000);
                setGadgetWriteField(writeUnit, "Wizards.workflows.Gadgets.DiscountType");
                setEntryCodeWriteField(writeUnit, entry, "pL");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labelUnit = createLabelField("$<P57:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p4");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1148:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p3");
                addWriteField(writeUnit);
                newline();
            }
            // A number row placed between amount rows; position in the method, not the kind of
            // gadget, decides where each row appears.
            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labelUnit = createLabelField("$<P10:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p9");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labelUnit = createLabelField("$<P45:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p5");
                addWriteField(writeUnit);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labelUnit = createLabelField("$<P46:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p6");
                addWriteField(writeUnit);
                newline();
            }
            // Its label is marked "3u" where most neighbours use "3"; the string is passed through
            // unchanged to createLabelField like every other label.
            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labelUnit = createLabelField("$<amount_paid:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 32);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "p7");
                addWriteField(writeUnit);
                newline();
            }
            // Final row, a NumberRangeWizard field with (10, 22); a new code added after it would
            // follow the same steps of label, anchor 13, add, field, gadget, bind and newline.
            if (isEntryDataPresent(entry, "pC")) {
                LabelFieldUnit labelUnit = createLabelField("$<P80:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setGadgetWriteField(writeUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(writeUnit, entry, "pC");
                addWriteField(writeUnit);
                newline();
            }
        }
    }
}
