/*
 * Draws a labelled radio group bound to "p0" when the entry's "ox" value is "group_opt" and "p0"
 * is present. The options are library fund ID ("l"), fund ID ("f") and an "all" option with
 * nothing after its semicolon.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomGroupOpt extends BasicScreen
{

    private DataList entry = null;

    // Constructor
    public CustomGroupOpt(DataList userEntry)
    {
        this.entry = userEntry;
    }

    protected void drawScreen()
    {
        if (Clib.strEqual(getEntryData(entry, "ox"), "group_opt"))
        {
            if (isEntryDataPresent(entry, "p0"))
            {
                LabelFieldUnit	unit0 = createLabelField("$<P483:3>");
                // Uses anchor 12, where the other labels in these screens use 13.
                setAnchorLabelField(unit0, 12);
                addLabelField(unit0);
                
                // The third argument is false here, while every other radio group in these screens
                // passes true.
                RadioButtonUnit	unit1 = createRadioButton("$<library_fund_ID>;l|$<fundID:u>;f|$<all:u>;", "", false);
                setEntryCodeRadioButton(unit1, entry, "p0");
                addRadioButton(unit1);

                newline();
            }
        }
    }
}
