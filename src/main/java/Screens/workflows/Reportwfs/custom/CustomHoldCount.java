/*
 * Draws one labelled hold count field bound to "p0" when the entry's "ox" value is "hold_count"
 * and "p0" is present. The field uses the built-in NumberRangeWizard gadget.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomHoldCount extends BasicScreen 
{
    private DataList	entry = null;

    //Constructor
    public CustomHoldCount( DataList	userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() 
    {
        if ( Clib.strEqual(getEntryData(entry, "ox"), "hold_count") )
        {
            if ( isEntryDataPresent(entry, "p0") )
            {
                LabelFieldUnit	unit0 = createLabelField("$<P490:3>");
                setAnchorLabelField(unit0, 13);
                addLabelField(unit0);
                
                // This is a narrower field (10, 22) than the other text rows in these screens, and
                // its gadget is a built-in platform class rather than a workflow gadget.
                WriteFieldUnit	unit1 = createWriteField(10, 22);
                setGadgetWriteField(unit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);
                
                newline();
            }
        }
        return;
    }
}
