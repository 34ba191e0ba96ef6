/*
 * Draws one labelled write field bound to entry code "p0" when the entry's "ox" value is
 * "zip_code" and "p0" is present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomZipCode extends BasicScreen {
    private DataList entry;

    public CustomZipCode(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(this.entry, "ox"), "zip_code") && isEntryDataPresent(this.entry, "p0")) {
            LabelFieldUnit label = createLabelField("$<route:3u>");
            setAnchorLabelField(label, 13);
            addLabelField(label);
            // The field is 20 wide but accepts up to 2500 characters, more than the 1000 used by
            // the other list fields.
            WriteFieldUnit write = createWriteField(20, 2500);
            setEntryCodeWriteField(write, this.entry, "p0");
            addWriteField(write);
            newline();
        }
    }
}
