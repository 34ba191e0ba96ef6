package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Dialog where the user can specify the parameters to run the print records object.
 */

public class CustomRecords extends BasicScreen {
    private DataList entry;

    public CustomRecords(DataList entry) {
        this.entry = entry;
    }

    /**
     * For a records entry this draws no fields, so the dialog stays empty whatever the entry
     * holds.
     */
    protected void drawScreen() {
        // Must be a print records report
        if (Clib.strEqual(this.getEntryData(entry, "ox"), "records")) {
        }
    }

}
