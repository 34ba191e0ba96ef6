/*
 * Draws one check box bound to "p0", labelled with the group link match token. It appears whenever
 * "p0" is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class CustomGroupLinkUpdateMode extends BasicScreen
{
    private DataList entry = null;

    // Constructor
    public CustomGroupLinkUpdateMode(DataList userEntry)
    {
        this.entry = userEntry;
    }

    protected void drawScreen()
    {
        // No "ox" check and no grid position or size are applied; only the presence of "p0"
        // controls drawing.
        if (isEntryDataPresent(entry, "p0"))
        {
            CheckBoxUnit checkbox = createCheckBox("N");
            setEntryCodeCheckBox(checkbox, entry, "p0");
            setLabelCheckBox(checkbox, "$<grplnk_up_match>");
            addCheckBox(checkbox);

            newline();
        }
    }
    
}
