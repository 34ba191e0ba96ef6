/*
 * Builds the selection screen for exchange library records and checks the library list typed into
 * it. drawScreen runs only when the entry's "ox" value equals "selxlibrary". It then adds one
 * labelled row for each entry code present, in fixed order: library list, status, type, four
 * Y/N/both flags, priority, and a read-only row. errorChecking, required by ReportErrorChecking,
 * later reads the "p9" value entered in that same entry. It returns 0, or an error code after
 * storing a message under "MA". The two methods share only the DataList given to the constructor.
 */
package Screens.workflows.Reportwfs.sel;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.translation.Translation;

import java.util.StringTokenizer;

/**
 * Select screen for Exchange Library records.
 **/

public class SelXLibrary extends BasicScreen implements ReportErrorChecking {

    /**
     * Both methods read this list: drawScreen uses it to decide which codes get rows, and
     * errorChecking reads the value entered for "p9".
     */
    private DataList entry;

    public SelXLibrary(DataList inputentry) {
        entry = inputentry;
    }

    protected void drawScreen() {
        // The screen is drawn only when "ox" names this screen exactly; for any other value no
        // rows are added.
        if (Clib.strEqual(getEntryData(entry, "ox"), "selxlibrary")) {

            // Each block follows the same pattern: a label anchored with 13, then the input, then
            // newline to start the next row. The order of these blocks is therefore the order of
            // rows on screen, and a block whose code is absent leaves no gap.
            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit label = createLabelField("$<Exchange_Libraries:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(20, 1000);
                setGadgetWriteField(field, "Wizards.workflows.CEwfs.SelectExchangeLibraries");
                // The "," passed here is the same separator errorChecking splits on when it
                // requires each entered library to parse as an integer.
                setValidWriteField(field,
                                   "FLOW:Wizards.workflows.CEwfs.ExchangeLibraryVerifyField",
                                   "|", ",");
                setEntryCodeWriteField(field, entry, "p9");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit label = createLabelField("$<lib_status:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(20, 1000);
                setGadgetWriteField(field,
                                    "Wizards.workflows.Gadgets.PolicyList_XLocationStatus");
                setValidWriteField(field,
                                   "*XLOCATIONSTATUS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY",
                                   "|", ",");
                setEntryCodeWriteField(field, entry, "p0");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit label = createLabelField("$<lib_type:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                WriteFieldUnit field = createWriteField(20, 1000);
                setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_XLocationType");
                setValidWriteField(field,
                                   "*XLOCATIONTYPE|+$<invalid:u>;INVALID|+$<none:u>;EMPTY",
                                   "|", ",");
                setEntryCodeWriteField(field, entry, "p1");
                addWriteField(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit label = createLabelField("$<auto_circ_flag:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                // Three choices in label;value form separated by "|": Y, N, and a "both" choice
                // whose value after the ";" is empty.
                RadioButtonUnit field = createRadioButton(
                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "",
                    true
                );
                setEntryCodeRadioButton(field, entry, "p3");
                addRadioButton(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit label = createLabelField("$<auto_notice_flag:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                RadioButtonUnit field = createRadioButton(
                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "",
                    true
                );
                setEntryCodeRadioButton(field, entry, "p4");
                addRadioButton(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit label = createLabelField("$<auto_recalls_flag:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                RadioButtonUnit field = createRadioButton(
                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "",
                    true
                );
                setEntryCodeRadioButton(field, entry, "p5");
                addRadioButton(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit label = createLabelField("$<auto_ship_list:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                RadioButtonUnit field = createRadioButton(
                    "$<yes:u>;Y|$<no:u>;N|$<both:u>;",
                    "",
                    true
                );
                setEntryCodeRadioButton(field, entry, "p6");
                addRadioButton(field);
                newline();
            }

            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit label = createLabelField("$<lib_priority:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                // Unlike the list fields above, this row has a number-range gadget and no
                // validation spec.
                WriteFieldUnit field = createWriteField(10, 22);
                setGadgetWriteField(field,
                                    "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(field, entry, "p7");
                addWriteField(field);
                newline();
            }

            // The read-only row is added when any of p0, p1 or p9 is present, even if none of the
            // flag rows are shown. It displays the "FE" data code rather than an entry value.
            if (isEntryDataPresent(entry, "p0") ||
                isEntryDataPresent(entry, "p1") ||
                isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit label = createLabelField("$<station_library:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);

                ReadFieldUnit field = createReadField(22);
                setDatacodeReadField(field, "FE");
                addReadField(field);
                newline();
            }
        }
    }

    /**
     * Method to check the entered Exchange Libraries for errors
     * @return              MessageCatalog Code of Error found (0 = no error)
     */
    public int errorChecking() {
        // Stays 0 unless some token fails to parse, and 0 is the no-error result returned to the
        // caller.
        int mcode = 0;
        StringBuffer errMess = new StringBuffer();
        // ensure that the library ids are numeric
        if (Clib.strLength(getEntryData(entry, "p9")) > 0 ) {
            // An empty p9 skips every check and returns 0; the length test above also guarantees
            // that charAt(0) has a character to read.
            String thestops = getEntryData(entry, "p9");
            // remove leading "~" if present
            if (thestops.charAt(0) == '~') {
                thestops = thestops.substring(1);
            }
            // StringTokenizer skips empty tokens, so "1,,2" checks only "1" and "2".
            // Integer.valueOf does not trim, so " 5" fails. Values beyond int range, such as
            // "99999999999", also fail, while "-5" passes.
            for (StringTokenizer toks = new StringTokenizer(thestops, ",");
                 toks.hasMoreTokens();) {
                String curstop = toks.nextToken();
                try {
                    Integer.valueOf(curstop);
                } catch (NumberFormatException e) {
                    // Every failing token sets the same code and is appended to errMess, and a
                    // later valid token does not reset mcode.
                    mcode = 17584;
                    errMess.append(curstop);
                }
            }
            // Trace: p9 "~12,ab,7" loses its "~" and splits into 12, ab and 7. Only "ab" fails, so
            // MA becomes the translated $(17584) text, a newline, then "ab", and 17584 is
            // returned.
            if (mcode != 0) {
                errMess.insert(0, "\n");
                errMess.insert(0, Translation.translate("$(17584)"));
                setSimpleData("MA", errMess.toString());
            }
        }
        return mcode;
    }
}
