/*
 * Builds the selection screen for exchange set records. drawScreen runs only when the entry's "ox"
 * value equals "selxset". It then adds a row for each of p0, p1 and p2 that is present, in that
 * order: two Y/N/both choices around a free-text field.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Select screen for Exchange Set records.
 **/

public class SelXSet extends BasicScreen {

    private DataList entry;

    public SelXSet(DataList inputentry) {
        entry = inputentry;
    }

    protected void drawScreen() {
        // For any other "ox" value nothing is drawn.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selxset")) {

            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit label = createLabelField("$<exchange_boxed_set:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                // Three label;value choices separated by "|": Y, N, and "both", whose value is
                // empty.
                RadioButtonUnit field = createRadioButton(
                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "",
                    true
                );
                setEntryCodeRadioButton(field, entry, "p0");
                addRadioButton(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit label = createLabelField("$<ce_set_name:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                // This is a plain text field with no gadget or validation spec, so whatever is
                // typed is kept unchecked by this screen.
                WriteFieldUnit field = createWriteField(15, 25);
                setEntryCodeWriteField(field, entry, "p1");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit label = createLabelField("$<complete:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                RadioButtonUnit field = createRadioButton(
                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "",
                    true
                );
                setEntryCodeRadioButton(field, entry, "p2");
                addRadioButton(field);
                newline();
            }
        }
    }
}
