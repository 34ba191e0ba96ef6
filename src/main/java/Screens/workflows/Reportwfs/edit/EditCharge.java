/*
 * Builds an edit form for an entry whose "ox" value is "editcharge", adding one label-and-input
 * row for each listed key that has data. The constructor only stores the entry. drawScreen tests
 * each key in turn and binds each input to the key it tested. p0 and pA get verify fields built on
 * "*LIBR" and "*LOCN"; every other row gets a write field. pF is placed between p6 and p7, so rows
 * do not follow key order, and keys p1, p2 and pB to pE are never read.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditCharge extends BasicScreen {

    /**
     * Source of the "ox" selector and of every bound value; only the constructor sets it.
     */
    private DataList entry;

    public EditCharge(DataList entry){
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen(){

        // Every row sits inside this test, so an entry meant for any other form draws nothing
        // here.
        if (Clib.strEqual(getEntryData(entry, "ox"), "editcharge")){
            // When p0 lacks data, the library row is left out and the next present key becomes the
            // first row.
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit lfuLibr = createLabelField("$<library:3u>");
                setAnchorLabelField(lfuLibr, 13);
                addLabelField(lfuLibr);
                VerifyFieldUnit vfuLibr = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(vfuLibr, entry, "p0");
                addVerifyField(vfuLibr);
                newline();
            }

            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit lfuCheckout = createLabelField("$<date_charged:3u>");
                setAnchorLabelField(lfuCheckout, 13);
                addLabelField(lfuCheckout);
                // The p3, p4, p5 and p9 rows pass the 15,25 pair; the p6, pF, p7 and p8 rows pass
                // 10,22.
                WriteFieldUnit wfuCheckout = createWriteField(15,25);
                setEntryCodeWriteField(wfuCheckout, entry, "p3");
                addWriteField(wfuCheckout);
                newline();
            }
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit lfuDue = createLabelField("$<date_due:3u>");
                setAnchorLabelField(lfuDue, 13);
                addLabelField(lfuDue);
                WriteFieldUnit wfuDue = createWriteField(15,25);
                setEntryCodeWriteField(wfuDue, entry, "p4");
                addWriteField(wfuDue);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")) {
                LabelFieldUnit lfuP272 = createLabelField("$<P272:3>");
                setAnchorLabelField(lfuP272, 13);
                addLabelField(lfuP272);
                WriteFieldUnit wfuP272 = createWriteField(15,25);
                setEntryCodeWriteField(wfuP272, entry, "p5");
                addWriteField(wfuP272);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")) {
                LabelFieldUnit lfuP764 = createLabelField("$<P764:3>");
                setAnchorLabelField(lfuP764, 13);
                addLabelField(lfuP764);
                WriteFieldUnit wfuP764 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP764, entry, "p6");
                addWriteField(wfuP764);
                newline();
            }
            // Tested after p6 and before p7, so with all three present the P773 row lands between
            // the P764 and P758 rows.
            if (isEntryDataPresent(entry, "pF")) {
                LabelFieldUnit lfuPF = createLabelField("$<P773:3>");
                setAnchorLabelField(lfuPF, 13);
                addLabelField(lfuPF);
                WriteFieldUnit wfuPF = createWriteField(10,22);
                setEntryCodeWriteField(wfuPF, entry, "pF");
                addWriteField(wfuPF);
                newline();
            }
            if (isEntryDataPresent(entry, "p7")) {
                LabelFieldUnit lfuP758 = createLabelField("$<P758:3>");
                setAnchorLabelField(lfuP758, 13);
                addLabelField(lfuP758);
                WriteFieldUnit wfuP758 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP758, entry, "p7");
                addWriteField(wfuP758);
                newline();
            }
            if (isEntryDataPresent(entry, "p8")) {
                LabelFieldUnit lfuP762 = createLabelField("$<P762:3>");
                setAnchorLabelField(lfuP762, 13);
                addLabelField(lfuP762);
                WriteFieldUnit wfuP762 = createWriteField(10,22);
                setEntryCodeWriteField(wfuP762, entry, "p8");
                addWriteField(wfuP762);
                newline();
            }

            if (isEntryDataPresent(entry, "p9")) {
                LabelFieldUnit lfuRecall = createLabelField("$<date_recalled:3u>");
                setAnchorLabelField(lfuRecall, 13);
                addLabelField(lfuRecall);
                WriteFieldUnit wfuRecall = createWriteField(15,25);
                setEntryCodeWriteField(wfuRecall, entry, "p9");
                addWriteField(wfuRecall);
                newline();
            }
            if (isEntryDataPresent(entry, "pA")) {
                LabelFieldUnit lfuLocn = createLabelField("$<curr_locn:3u>");
                setAnchorLabelField(lfuLocn, 13);
                addLabelField(lfuLocn);
                // This last row, like p0, uses a verify field with 10, but built on "*LOCN".
                VerifyFieldUnit vfuLocn = createVerifyField("*LOCN", 10);
                setEntryCodeVerifyField(vfuLocn, entry, "pA");
                addVerifyField(vfuLocn);
                newline();
            }

        }
    }
}
