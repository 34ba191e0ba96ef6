package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the report print notice object.
 */

public class CustomPrtNotice extends BasicScreen {
    private DataList entry;

    public CustomPrtNotice(DataList entry) {
        this.entry = entry;
    }

    /**
     * Only a prtnotice entry gets the notice field; any other ox value leaves the screen empty.
     */
    protected void drawScreen() {
        // Must be a print notice report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "prtnotice")) {
            // Notice definition
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place label
                LabelFieldUnit labelPlace = this.createLabelField("$<P681:3>");
                this.setAnchorLabelField(labelPlace, 13);
                this.addLabelField(labelPlace);

                // Verify
                VerifyFieldUnit noticeField = this.createVerifyField("*RFIL:notices::", 20);
                // The verified name is stored in p0 of the entry.
                this.setEntryCodeVerifyField(noticeField, entry, "p0");
                this.addVerifyField(noticeField);

                // End
                this.newline();
            }
        }
    }

}
