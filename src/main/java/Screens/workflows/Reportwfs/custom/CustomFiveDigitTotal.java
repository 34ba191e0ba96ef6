/*
 * Draws a single "five digit total" check box bound to "p0". It appears only when the entry's "ox"
 * value is "fivedigittotal" and "p0" is present; otherwise the screen adds nothing.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFiveDigitTotal extends BasicScreen {

    private DataList	entry = null;

    public CustomFiveDigitTotal( DataList userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() {

        if ( Clib.strEqual(getEntryData(entry, "ox"), "fivedigittotal") )
        {
            if ( isEntryDataPresent(entry, "p0") ) {

                // Starts with the value "N"; after binding, the check box reads and writes the
                // entry's "p0".
                CheckBoxUnit cb = createCheckBox("N");
                setGridPositionCheckBox(cb, 1, -1);
                setLabelCheckBox(cb, "$<fivedigittotal>");
                setEntryCodeCheckBox(cb, entry, "p0");
                addCheckBox(cb);

                newline();
            }
        }
        return;
    }
}
