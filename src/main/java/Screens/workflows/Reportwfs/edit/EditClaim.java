/*
 * Builds the edit form for an entry whose "ox" value is "editclaim". It checks keys p0 to p8 in
 * order and adds a row only for those with data. The p0 to p3, p6 and p8 rows pair a label with a
 * write field, p4 and p5 pair one with verify fields on "*ACRN" and "*VRES", and p7 is a checkbox.
 * Each input is bound to the same key that was tested, so the entry decides both which rows appear
 * and what they hold.
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditClaim extends BasicScreen {

    /**
     * Holds the "ox" selector and every bound value; only the constructor sets it.
     */
    private DataList entry;

    public EditClaim(DataList entry){
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen(){

        // Every row is inside this branch, so a non-matching "ox" leaves the form empty.
        if(Clib.strEqual(getEntryData(entry, "ox"),("editclaim"))){
            if (isEntryDataPresent(entry, "p0")){
                LabelFieldUnit lfuItem = createLabelField("$<D660:3u>");
                setAnchorLabelField(lfuItem,13);
                addLabelField(lfuItem);
                // The 20,30 pair appears only on this p0 row; the p1, p2 and p6 rows pass 15,25,
                // and the p3 and p8 rows pass 10,22.
                WriteFieldUnit wfuItem = createWriteField(20,30);
                setEntryCodeWriteField(wfuItem, entry, "p0");
                addWriteField(wfuItem);
                newline();
            }
            // TOCLAIMDATE
            if (isEntryDataPresent(entry, "p1")) {
                LabelFieldUnit lfuTocl = createLabelField("$<date_to_claim:3>");
                setAnchorLabelField(lfuTocl, 13);
                addLabelField(lfuTocl);
                WriteFieldUnit wfuTocl = createWriteField(15,25);
                setEntryCodeWriteField(wfuTocl, entry, "p1");
                addWriteField(wfuTocl);
                newline();
            }
            // CLAIMDATE
            if (isEntryDataPresent(entry, "p2")) {
                LabelFieldUnit lfuClm = createLabelField("$<date_claimed:3>");
                setAnchorLabelField(lfuClm, 13);
                addLabelField(lfuClm);
                WriteFieldUnit wfuClm = createWriteField(15,25);
                setEntryCodeWriteField(wfuClm, entry, "p2");
                addWriteField(wfuClm);
                newline();
            }
            // NUMCLM
            if (isEntryDataPresent(entry, "p3")) {
                LabelFieldUnit lfuNumClm = createLabelField("$<num_time_claimed:3>");
                setAnchorLabelField(lfuNumClm, 13);
                addLabelField(lfuNumClm);
                WriteFieldUnit wfuNumClm = createWriteField(10,22);
                setEntryCodeWriteField(wfuNumClm, entry, "p3");
                addWriteField(wfuNumClm);
                newline();
            }
            // REASONCL
            if (isEntryDataPresent(entry, "p4")){
                LabelFieldUnit lfuRsnClm = createLabelField("$<claim_reason:3>");
                setAnchorLabelField(lfuRsnClm,13);
                addLabelField(lfuRsnClm);
                // The p4 and p5 rows share the verify-field shape and the 10, differing only in
                // "*ACRN" here versus "*VRES".
                VerifyFieldUnit vfuRsnClm = createVerifyField("*ACRN", 10);
                setEntryCodeVerifyField(vfuRsnClm, entry,"p4");
                addVerifyField(vfuRsnClm);
                newline();
            }
            if (isEntryDataPresent(entry, "p5")){
                LabelFieldUnit lfuCloseres = createLabelField("$<P1246:3>");
                setAnchorLabelField(lfuCloseres,13);
                addLabelField(lfuCloseres);
                VerifyFieldUnit vfuCloseres = createVerifyField("*VRES", 10);
                setEntryCodeVerifyField(vfuCloseres, entry,"p5");
                addVerifyField(vfuCloseres);
                newline();
            }
            if (isEntryDataPresent(entry, "p6")){
                LabelFieldUnit lfuCloseDate = createLabelField("$<P1236:3>");
                setAnchorLabelField(lfuCloseDate,13);
                addLabelField(lfuCloseDate);
                WriteFieldUnit wfuCloseDate = createWriteField(15,25);
                setEntryCodeWriteField(wfuCloseDate, entry, "p6");
                addWriteField(wfuCloseDate);
                newline();
            }
            // CLOSED
            if (isEntryDataPresent(entry, "p7")) {
                // Unlike every other row, this one creates no separate anchored label. Its label
                // text is set on the checkbox itself, and it is placed with
                // setGridPositionCheckBox using 1 and -1 rather than setAnchorLabelField.
                CheckBoxUnit cboxClosed = createCheckBox("N");
                setGridPositionCheckBox(cboxClosed, 1, -1);
                setLabelCheckBox(cboxClosed, "$<closed:u>");
                // Binds to p7 through the checkbox-specific binder, matching the key tested above.
                setEntryCodeCheckBox(cboxClosed, entry, "p7");
                addCheckBox(cboxClosed);
                newline();
            }
            // CPYSCLM
            if (isEntryDataPresent(entry, "p8")){
                // p8 is the last key checked; any data under later keys is not shown.
                LabelFieldUnit lfuCopyClaim = createLabelField("$<num_copy_claimed:3>");
                setAnchorLabelField(lfuCopyClaim,13);
                addLabelField(lfuCopyClaim);
                WriteFieldUnit wfuCopyClaim = createWriteField(10,22);
                setEntryCodeWriteField(wfuCopyClaim, entry, "p8");
                addWriteField(wfuCopyClaim);
                newline();
            }
        }
    }
}
