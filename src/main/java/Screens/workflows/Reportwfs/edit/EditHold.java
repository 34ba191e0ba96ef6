/*
 * Builds an edit form for one hold entry and draws nothing unless the entry's "ox" value is
 * "edithold". The codes p0 to pD are tested in that order. For each code the entry has, a row is
 * added whose control is bound back to that same code, and the row is closed with newline().
 * Absent codes add nothing, so the rows close up. Besides labelled write fields, the form has
 * verify fields against "*LIBR", two radio button groups and two check boxes.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This is a programmatically built screen.
 */


public class EditHold extends BasicScreen {

    /**
     * Set by the constructor. drawScreen both tests it for each code and binds each control to it.
     */
    private DataList entry;

    public EditHold(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {

        String option = getEntryData(entry, "ox");
        // Any "ox" value other than "edithold" leaves the screen empty.
        if (Clib.strEqual(option, "edithold")) {

            // The presence test and the binding call must name the same code. Changing only one
            // would show a row for one code and bind its control to another.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labelUnit = createLabelField("$<callseq:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p0");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit labelUnit = createLabelField("$<copy_number:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p1");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit labelUnit = createLabelField("$<priority:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "p2");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit labelUnit = createLabelField("$<P539:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // Uses the same list and size as the library rows at p6 and p7 below, so all three
                // are checked against one list.
                VerifyFieldUnit verifyUnit = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verifyUnit, entry, "p3");
                addVerifyField(verifyUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labelUnit = createLabelField("$<level:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // The option string has four entries separated by "|", each a token followed by
                // ";" and one letter: A, C, S and T. A new option would be one more entry of that
                // shape. The "" and true arguments match the group at pD.
                RadioButtonUnit radioUnit = createRadioButton("$<call_num:u>;A|$<copy:u>;C|$<system:u>;S|$<title:u>;T", "", true);
                setEntryCodeRadioButton(radioUnit, entry, "p4");
                addRadioButton(radioUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) {
                // Labelled through setLabelCheckBox, so unlike the rows around it this row has no
                // separate anchored label. It is created with "N" at grid position 1, -1, the same
                // as the pC box.
                CheckBoxUnit checkUnit = createCheckBox("N");
                setGridPositionCheckBox(checkUnit, 1, -1);
                setLabelCheckBox(checkUnit, "$<on_reserve:u>");
                setEntryCodeCheckBox(checkUnit, entry, "p5");
                addCheckBox(checkUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit labelUnit = createLabelField("$<P864:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                VerifyFieldUnit verifyUnit = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verifyUnit, entry, "p6");
                addVerifyField(verifyUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit labelUnit = createLabelField("$<P862:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                VerifyFieldUnit verifyUnit = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verifyUnit, entry, "p7");
                addVerifyField(verifyUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit labelUnit = createLabelField("$<date_placed:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // The rows for p8, p9 and pA use sizes 15 and 25, where p0 to p2 and pB use 10 and
                // 22.
                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "p8");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit labelUnit = createLabelField("$<expiration_date:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "p9");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit labelUnit = createLabelField("$<P254:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(15, 25);
                setEntryCodeWriteField(writeUnit, entry, "pA");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pB")) {
                LabelFieldUnit labelUnit = createLabelField("$<P760:3>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                WriteFieldUnit writeUnit = createWriteField(10, 22);
                setEntryCodeWriteField(writeUnit, entry, "pB");
                addWriteField(writeUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pC")) {
                CheckBoxUnit checkUnit = createCheckBox("N");
                setGridPositionCheckBox(checkUnit, 1, -1);
                setLabelCheckBox(checkUnit, "$<available:u>");
                setEntryCodeCheckBox(checkUnit, entry, "pC");
                addCheckBox(checkUnit);
                newline();
            }

            if (isEntryDataPresent(entry, "pD")) {
                LabelFieldUnit labelUnit = createLabelField("$<recall_status:3u>");
                setAnchorLabelField(labelUnit, 13);
                addLabelField(labelUnit);

                // Unlike the group at p4, each of these three entries has the same plain letter on
                // both sides of ";": N, A and R.
                RadioButtonUnit radioUnit = createRadioButton("N;N|A;A|R;R", "", true);
                setEntryCodeRadioButton(radioUnit, entry, "pD");
                addRadioButton(radioUnit);
                // Last row of the form. pD is the highest code this screen reads, so later codes
                // in the entry get no row.
                newline();
            }
        }
    }
}
