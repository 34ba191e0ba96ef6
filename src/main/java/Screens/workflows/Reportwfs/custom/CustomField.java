/*
 * Draws one labelled fund-policy field when the entry's "ox" value is "field" and the entry holds
 * a "p0" value; any other "ox" value draws nothing. The field is bound to "p0" and uses a catalog
 * policy list gadget. The current "p0" value is then copied into the simple data slot "q0".
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomField extends BasicScreen 
{
    /**
     * Entry data list supplied by the caller; every lookup and binding in drawScreen goes through
     * it.
     */
    private DataList	entry = null;

    //Constructor
    public CustomField( DataList userEntry )
    {
        this.entry = userEntry;
    }
    protected void drawScreen() 
    {
        if ( Clib.strEqual(getEntryData(entry, "ox"), "field") )
        {
            if ( isEntryDataPresent(entry, "p0") ) 
            {
                LabelFieldUnit	unit0 = createLabelField("$<P388:3>");
                setAnchorLabelField(unit0, 13);
                addLabelField(unit0);

                WriteFieldUnit	unit1 = createWriteField(20, 500);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.PolicyList_CatalogENID");
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);

                // Copies the value "p0" holds at draw time into "q0"; when "p0" is absent the
                // whole block is skipped and "q0" is left untouched.
                setSimpleData("q0", getEntryData(entry,"p0") );

                newline();
            }
        }
        return;
    }
}
