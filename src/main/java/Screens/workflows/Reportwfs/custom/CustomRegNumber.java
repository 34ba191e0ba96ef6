package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the track requests by registration number object.
 */

public class CustomRegNumber extends BasicScreen {
    private DataList entry;

    public CustomRegNumber(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {
        // Must be a reg number report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "reg_num")) {
            // Registration number
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place label
                LabelFieldUnit labelPlace = this.createLabelField("$<P669:3>");
                this.setAnchorLabelField(labelPlace, 13);
                this.addLabelField(labelPlace);

                // Write field
                WriteFieldUnit regField = this.createWriteField(20, 60);
                this.setEntryCodeWriteField(regField, entry, "p0");
                this.addWriteField(regField);

                // End
                this.newline();
            }
        }
    }

}
