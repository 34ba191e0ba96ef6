/*
 * When the entry's "ox" value is "user_prof", draws up to three labelled verify fields, bound to
 * entry codes "p0", "p1" and "p2" and filled from the "*UACS", "*ENVN" and "*LOCN" lists. Any
 * other "ox" value draws nothing.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomUserProfile extends BasicScreen {
    private DataList entry;

    public CustomUserProfile(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "user_prof")) {
            // Each row has its own presence test, so any subset of "p0", "p1" and "p2" yields just
            // those rows, always in this order.
            if (isEntryDataPresent(this.entry, "p0")) {
                LabelFieldUnit label = createLabelField("$<user_access:3u>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                // Width 10; the list argument selects the choices offered, and the chosen value is
                // stored under "p0".
                VerifyFieldUnit verify = createVerifyField("*UACS", 10);
                setEntryCodeVerifyField(verify, this.entry, "p0");
                addVerifyField(verify);
                newline();
            }
            // Same layout as the row above, using anchor 13 and width 10, but backed by a
            // different list.
            if (isEntryDataPresent(this.entry, "p1")) {
                LabelFieldUnit label = createLabelField("$<P1208:3>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                VerifyFieldUnit verify = createVerifyField("*ENVN", 10);
                setEntryCodeVerifyField(verify, this.entry, "p1");
                addVerifyField(verify);
                newline();
            }
            if (isEntryDataPresent(this.entry, "p2")) {
                LabelFieldUnit label = createLabelField("$<P1217:3>");
                setAnchorLabelField(label, 13);
                addLabelField(label);
                VerifyFieldUnit verify = createVerifyField("*LOCN", 10);
                setEntryCodeVerifyField(verify, this.entry, "p2");
                addVerifyField(verify);
                newline();
            }
        }
    }
}
