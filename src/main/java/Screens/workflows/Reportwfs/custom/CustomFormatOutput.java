/*
 * Draws one check box bound to "p0" for pipe-delimited output. It appears only when the entry's
 * "ox" value is "fmt_output" and "p0" is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFormatOutput extends BasicScreen {

    private DataList entry = null;

    public CustomFormatOutput(DataList userEntry) {
        this.entry = userEntry;
    }

    protected void drawScreen() {

        if (Clib.strEqual(getEntryData(entry, "ox"), "fmt_output")) {
            if (isEntryDataPresent(entry, "p0")) {

                // Starts at "N"; once bound, the box reads and writes the entry's "p0".
                CheckBoxUnit cb = createCheckBox("N");
                setGridPositionCheckBox(cb, 1, -1);
                setLabelCheckBox(cb, "$<generate_pipe_delimited_output>");
                setEntryCodeCheckBox(cb, entry, "p0");
                addCheckBox(cb);

                newline();
            }
        }
    }

}
