/*
 * Builds an edit form for one funding entry from whatever codes that entry carries. The
 * constructor keeps the DataList, and drawScreen reads it twice for each field: once to test
 * whether a code is present, and once to bind the new control to that same code. Nothing is drawn
 * unless the entry's "ox" value equals "editfunding". Rows appear top to bottom in the order of
 * the checks below, and each ends with newline(), so a missing code leaves no blank row. Most
 * codes get a label and a write field; pB gets a verify field and pF a check box.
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


public class EditFunding extends BasicScreen {

    /**
     * The entry this screen edits. The constructor sets it once; drawScreen uses it both to decide
     * which rows exist and as the target each control is bound to.
     */
    private DataList entry;

    /**
     * Only stores the reference and builds no controls, so the entry's contents are read when
     * drawScreen runs, not when the screen is constructed.
     */
    public EditFunding(DataList entry) {
        this.entry = entry;
    }

    /**
     * The order of the if blocks below is the order of rows on screen, so moving a block moves its
     * row.
     */
    protected void drawScreen() {

        // The "ox" code picks which edit form the entry is meant for. Any value other than
        // "editfunding" skips every block, so the method returns with nothing added.
        String option = getEntryData(entry, "ox");
        if (Clib.strEqual(option, "editfunding")) {

            // Each block names the same code in the presence test and in the binding call. If one
            // is renamed, the other must be too, or the row is shown for one code and bound to
            // another. A code absent from the entry is skipped entirely, with no label and no
            // newline.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labelUnit = createLabelField("$<type:3u>");
                // Every label in this file passes the same anchor value, 13, so a new row should
                // pass 13 to match the others.
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // Plain write fields here use sizes 10 and 22; the pE field below uses 15 and 25.
                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p0");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labelUnit = createLabelField("$<num_copies:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p1");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labelUnit = createLabelField("$<num_copy_received:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p2");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labelUnit = createLabelField("$<P710:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p3");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labelUnit = createLabelField("$<P717:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p4");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit labelUnit = createLabelField("$<P855:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p5");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labelUnit = createLabelField("$<P748:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p6");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1151:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p7");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labelUnit = createLabelField("$<P44:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p8");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labelUnit = createLabelField("$<P47:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p9");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit labelUnit = createLabelField("$<P1149:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pA");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pB")) {
                LabelFieldUnit labelUnit = createLabelField("$<library:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // Library is checked against the "*LIBR" list rather than typed freely. Its second
                // argument here is 10, as the other screens pass for the same list.
                VerifyFieldUnit verifyUnit = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verifyUnit, entry, "pB");
                addVerifyField(verifyUnit);
                newline();
            }

            // After pB the checks jump to pE. This screen never reads pC or pD, so an entry
            // carrying those codes shows no row for them.
            if (isEntryDataPresent(entry, "pE")) {
                LabelFieldUnit labelUnit = createLabelField("$<date_paid:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // Sized 15 and 25, unlike the 10 and 22 of the other write fields in this file.
                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "pE");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pF")) {
                // The check box carries its own label through setLabelCheckBox, so this row has no
                // separate anchored label field. It is created with "N" and placed at grid
                // position 1, -1, like the check boxes on the hold and invoice screens.
                CheckBoxUnit checkUnit = createCheckBox("N");
                setGridPositionCheckBox(checkUnit, 1, -1);
                setLabelCheckBox(checkUnit, "$<P309>");
                setEntryCodeCheckBox(checkUnit, entry, "pF");
                addCheckBox(checkUnit);
                newline();
            }
        }
    }
}
