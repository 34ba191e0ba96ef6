package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the report print card object.
 */

public class CustomPrtCard extends BasicScreen {
    private DataList entry;

    public CustomPrtCard(DataList entry) {
        this.entry = entry;
    }

    /**
     * The whole screen is skipped unless ox is exactly prtcard, so this class cannot render
     * options for any other report.
     */
    protected void drawScreen() {
        // Make sure its a print card report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "prtcard")) {
            // Cut page
            if (this.isEntryDataPresent(entry, "p0")) {
                // Place checkbox
                CheckBoxUnit cutpageField = this.createCheckBox("N");
                // Grid position 1 with -1 is the same placement every checkbox in these screens
                // uses.
                this.setGridPositionCheckBox(cutpageField, 1, -1);
                this.setLabelCheckBox(cutpageField, "$<P881>");
                // The checkbox starts as N and takes its state from p0 in the entry.
                this.setEntryCodeCheckBox(cutpageField, entry, "p0");
                this.addCheckBox(cutpageField);
            }
        }
    }

}
