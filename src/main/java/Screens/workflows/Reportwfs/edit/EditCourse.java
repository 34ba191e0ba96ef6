/*
 * Builds the edit form for an entry whose "ox" value is "editcourse", adding up to three rows for
 * keys p1, p2 and p3 in that order, each only when its key has data. The p1 and p2 rows pair a
 * label with a write field given 10,22, and the p3 row pairs one with a verify field built on
 * "*CTRM".
 */
package Screens.workflows.Reportwfs.edit;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class EditCourse extends BasicScreen {

    /**
     * Supplies the "ox" selector and the bound values; only the constructor sets it.
     */
    private DataList entry;

    public EditCourse(DataList entry){
        super();
        this.entry = entry;
    }

    @Override
    protected void drawScreen(){
        // Key p0 is never tested, so the first possible row is p1, and a non-matching "ox" draws
        // nothing.
        if(Clib.strEqual(getEntryData(entry, "ox"),("editcourse"))) {
            if (isEntryDataPresent(entry, "p1")){
                LabelFieldUnit lfuCourseNum = createLabelField("$<P690:3>");
                setAnchorLabelField(lfuCourseNum,13);
                addLabelField(lfuCourseNum);
                WriteFieldUnit wfuCourseNum = createWriteField(10,22);
                setEntryCodeWriteField(wfuCourseNum, entry, "p1");
                addWriteField(wfuCourseNum);
                newline();
            }
            if (isEntryDataPresent(entry, "p2")){
                LabelFieldUnit lfuSectionNum = createLabelField("$<P772:3>");
                setAnchorLabelField(lfuSectionNum,13);
                addLabelField(lfuSectionNum);
                WriteFieldUnit wfuLSectionNum = createWriteField(10,22);
                setEntryCodeWriteField(wfuLSectionNum, entry, "p2");
                addWriteField(wfuLSectionNum);
                newline();
            }
            if (isEntryDataPresent(entry, "p3")){
                LabelFieldUnit lfuTerms = createLabelField("$<terms_offered:3u>");
                setAnchorLabelField(lfuTerms,13);
                addLabelField(lfuTerms);
                // Only p3 gets a verify field here, bound through the verify-specific binder to
                // the key that was tested.
                VerifyFieldUnit vfuTerms = createVerifyField("*CTRM", 10);
                setEntryCodeVerifyField(vfuTerms, entry,"p3");
                addVerifyField(vfuTerms);
                newline();
            }
        }
    }
}
