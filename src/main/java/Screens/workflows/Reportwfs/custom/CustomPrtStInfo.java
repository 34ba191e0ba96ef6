package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the statistics inquiry object.
 */

public class CustomPrtStInfo extends BasicScreen {
    private DataList entry;

    public CustomPrtStInfo(DataList entry) {
        this.entry = entry;
    }

    /**
     * Only a prtstinfo entry gets the level choice; any other ox value leaves the screen empty.
     */
    protected void drawScreen() {
        // Must be a print stats inquiry report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "prtstinfo")) {
            // Level
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place label
                LabelFieldUnit levelPlace = this.createLabelField("$<P827:3>");
                this.setAnchorLabelField(levelPlace, 13);
                this.addLabelField(levelPlace);

                // Radiobutton
                RadioButtonUnit levelField = this.createRadioButton("$<full:u>;full|$<stage:u>;stage|$<summary:u>;summary", "", true);
                // The chosen level code is written back to p0.
                this.setEntryCodeRadioButton(levelField, entry, "p0");
                this.addRadioButton(levelField);

                // End
                this.newline();
            }
        }
    }

}
