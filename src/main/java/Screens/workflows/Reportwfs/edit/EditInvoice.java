/*
 * Builds an edit form for one invoice entry, shown only when the entry's "ox" value is
 * "editinvoice". The codes p0 to p9 and then pA to pH are tested in that order. For each code
 * present, a row is added, its control is bound to the same code, and the row is closed with
 * newline(). Absent codes add nothing, so the rows close up. Two codes get verify fields, p0
 * against "*LIBR" and p4 against "*CURR"; pF gets a check box; every other code gets a labelled
 * write field.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This is a programmatically built screen.
 */


public class EditInvoice extends BasicScreen {

    /**
     * Stored by the constructor and never reassigned in this class. drawScreen reads it for the
     * "ox" test, for each presence test, and as the binding target of every control.
     */
    private DataList entry;

    public EditInvoice(DataList entry) {
        this.entry = entry;
    }

    /**
     * The if blocks run in code order and each adds at most one row, so the source order of the
     * blocks is the on-screen order of the rows.
     */
    protected void drawScreen() {

        String option = getEntryData(entry, "ox");
        // For any other "ox" value, the method adds no controls and the screen stays empty.
        if (Clib.strEqual(option, "editinvoice")) {

            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labelUnit = createLabelField("$<library:3u>");
                setAnchorLabelField(labelUnit, 13);
                // Every label field in this file passes the same anchor, 13. A new row should pass
                // 13 as well to match them.
                addLabelField(labelUnit);

                VerifyFieldUnit verifyUnit = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verifyUnit, entry, "p0");
                addVerifyField(verifyUnit);
                newline();
            }

            // In every block, the presence test and the binding call name the same code. Keep them
            // in step when renaming, or the row will appear for one code and be bound to another.
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labelUnit = createLabelField("$<date_created:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // The rows for p1, p2 and p3 use sizes 15 and 25; from p5 on, the write fields use
                // 10 and 22.
                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "p1");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labelUnit = createLabelField("$<date_modified:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "p2");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labelUnit = createLabelField("$<P253:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "p3");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labelUnit = createLabelField("$<currency:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // The only verify field on these three screens that checks "*CURR" instead of
                // "*LIBR". It keeps the same size, 10, that the library rows pass.
                VerifyFieldUnit verifyUnit = createVerifyField("*CURR", 10);
                setEntryCodeVerifyField(verifyUnit, entry, "p4");
                addVerifyField(verifyUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labelUnit = createLabelField("$<num_copies:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // From here through pE, every row is a label plus a write field of size 10 and 22,
                // differing only in label token and code.
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p5");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labelUnit = createLabelField("$<P717:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p6");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labelUnit = createLabelField("$<P747:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p7");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1144:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p8");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labelUnit = createLabelField("$<P653:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p9");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1147:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pA");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pB")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1149:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pB");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pC")) {
                LabelFieldUnit labelUnit = createLabelField("$<P744:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pC");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pD")) {
                LabelFieldUnit labelUnit = createLabelField("$<P761:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pD");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pE")) {
                LabelFieldUnit labelUnit = createLabelField("$<P748:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pE");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pF")) {
                // Labelled through setLabelCheckBox rather than a separate label field, so this
                // row has no anchored label. It is created with "N" at grid position 1, -1,
                // matching the check boxes on the other two screens.
                CheckBoxUnit checkUnit = createCheckBox("N");
                setGridPositionCheckBox(checkUnit, 1, -1);
                setLabelCheckBox(checkUnit, "$<P659:u>");
                setEntryCodeCheckBox(checkUnit, entry, "pF");
                addCheckBox(checkUnit);
                newline();
            }

            // pG and pH are tested after the check box, so their rows sit below it. Moving these
            // blocks above pF would change the row order.
            if (isEntryDataPresent(entry, "pG")) {
                LabelFieldUnit labelUnit = createLabelField("$<P28:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pG");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pH")) {
                LabelFieldUnit labelUnit = createLabelField("$<P654:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pH");
                addWriteField(writeUnit);
                // Closes the last row. pH is the highest code this screen reads, so later codes in
                // the entry get no row.
                newline();
            }
        }
    }
}
