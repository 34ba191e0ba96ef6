/*
 * Draws a single verify field bound to entry code "p0" when the entry's "ox" value is
 * "user_status" and "p0" is present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomUserStatus extends BasicScreen {
    private DataList entry;

    public CustomUserStatus(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "user_status") && isEntryDataPresent(this.entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<P1221:3>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // The list holds four "+label;value" choices joined by "|", so the value stored under
            // "p0" is OK, DELINQUENT, BLOCKED or BARRED. The width is 12.
            VerifyFieldUnit verify = createVerifyField("+$<OK>;OK|+$<delinquent:u>;DELINQUENT|+$<blocked:u>;BLOCKED|+$<barred:u>;BARRED", 12);
            setEntryCodeVerifyField(verify, this.entry, "p0");
            addVerifyField(verify);
            newline();
        }
    }
}
