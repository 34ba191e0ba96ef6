/*
 * Draws one check box bound to "p2" when the entry's "ox" value is "fmt_update" and "p2" is
 * present. It uses the same label token and key as the "p2" check box on the fees screen.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFormatUpdate extends BasicScreen
{

    private DataList entry = null;

    // Constructor
    public CustomFormatUpdate(DataList userEntry)
    {
        this.entry = userEntry;
    }

    protected void drawScreen()
    {

        if (Clib.strEqual(getEntryData(entry, "ox"), "fmt_update"))
        {

            if (isEntryDataPresent(entry, "p2"))
            {

                // Unlike the fees screen's "p2" box, this one has no grid size or transparent
                // setting, and no other control reads it.
                CheckBoxUnit cb = createCheckBox("N");
                setGridPositionCheckBox(cb, 1, -1);
                setLabelCheckBox(cb, "$<P1176>");
                setEntryCodeCheckBox(cb, entry, "p2");
                addCheckBox(cb);

                newline();
            }
        }
    }

}
