/*
 * Draws a labelled group ID field bound to "p0" with a StringList_20 gadget. It appears whenever
 * "p0" is present in the entry.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

public class CustomGroupIds extends BasicScreen 
{
    private DataList	entry = null;

    //Constructor
    public CustomGroupIds( DataList	userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() 
    {
        // There is no "ox" test here: this screen draws its row for any entry that has "p0",
        // unlike the "ox"-gated screens.
        if ( isEntryDataPresent(entry, "p0") ) 
        {
            LabelFieldUnit	unit0 = createLabelField("$<groupID:3u>");
            setAnchorLabelField(unit0, 13);
            addLabelField( unit0);

            WriteFieldUnit	unit1 = createWriteField( 30, 2000);
            setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.StringList_20");
            setEntryCodeWriteField(unit1, entry, "p0");
            addWriteField(unit1);
            
            newline();
        }
    }
}
