/*
 * Draws one labelled fund field bound to "p0" when the entry's "ox" value is "hand_fund" and "p0"
 * is present. The field uses the SingleFundWizard gadget named by class path.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomHandFund extends BasicScreen 
{
    private DataList	entry = null;

    //Constructor
    public CustomHandFund( DataList	userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() 
    {
        if ( Clib.strEqual(getEntryData(entry, "ox"), "hand_fund") )
        {
            if ( isEntryDataPresent(entry, "p0") ) 
            {
                LabelFieldUnit	unit0 = createLabelField("$<P485:3>");
                setAnchorLabelField(unit0, 13);
                addLabelField( unit0);

                // A 20/20 write field, with the gadget attached before the field is bound to "p0".
                WriteFieldUnit	unit1 = createWriteField( 20, 20);
                setGadgetWriteField(unit1, "Wizards.workflows.Gadgets.SingleFundWizard");
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);
                
                newline();
            }
        }
        return;
    }
}
