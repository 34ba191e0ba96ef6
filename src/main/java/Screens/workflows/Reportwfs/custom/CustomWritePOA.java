/*
 * Always draws one verify field bound to entry code "p1". It also implements ReportErrorChecking:
 * errorChecking returns 0 when "p1" has a value. When "p1" is empty or null, it returns 22 and
 * stores a message under "MA".
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Reportwfs.ReportErrorChecking;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomWritePOA extends BasicScreen implements ReportErrorChecking {
    private DataList entry;

    public CustomWritePOA(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        LabelFieldUnit label = createLabelField("$<write_poa_info_to:3>");
        setAnchorLabelField(label, 13);
        addLabelField(label);
        // There is no "ox" or presence test, so this row is drawn every time.
        VerifyFieldUnit verify = createVerifyField("*ENID:12:0", 10);
        setEntryCodeVerifyField(verify, this.entry, "p1");
        addVerifyField(verify);
        newline();
    }

    /**
     * Returns 0 when "p1" has a value. Otherwise it returns 22 and stores a message under "MA".
     */
    public int errorChecking() {
        int errorFlag = 0;
        if (Clib.strEqual(getEntryData(this.entry, "p1"), "") || getEntryData(this.entry, "p1") == null) {
            errorFlag = 22;
            // The message puts the code 22 in front of the same label text the field shows.
            setSimpleData("MA", "$(22): $<write_poa_info_to:3u>");
        }
        return errorFlag;
    }
}
