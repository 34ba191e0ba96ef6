/*
 * Draws one labelled write field bound to entry code "p0" when the entry's "ox" value is
 * "user_name" and "p0" is present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomUserName extends BasicScreen {
    private DataList entry;

    public CustomUserName(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "user_name") && isEntryDataPresent(this.entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<user_names:3u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // The input is not upper-cased, has no excluded characters and no gadget; it is 20
            // wide and takes up to 1000 characters.
            WriteFieldUnit write = createWriteField(20, 1000);
            setEntryCodeWriteField(write, this.entry, "p0");
            addWriteField(write);
            newline();
        }
    }
}
