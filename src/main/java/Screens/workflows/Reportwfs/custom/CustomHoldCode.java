/*
 * Draws a labelled holding code field bound to "p0" when the entry's "ox" value is "hold_code" and
 * "p0" is present. The kind of field depends on the system setting "usehldcvfy_global". When it is
 * exactly "N", the field is an uppercased write field with a FindHoldingCode gadget. Any other
 * value gives a verify field against "*HLDC" that still uses FindHoldingCode for lookup.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.shared.FindHoldingCode;

import com.sirsi.platform.api.ComponentUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.VerifyFieldGadget;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

public class CustomHoldCode extends BasicScreen 
{
    private DataList	entry = null;

    //Constructor
    public CustomHoldCode( DataList	userEntry )
    {
        this.entry = userEntry;
    }

    protected void drawScreen() 
    {
        // Declared up front but each is used in only one branch: unit2 in the "N" branch, gadget
        // and unit1 in the other.
        ComponentUnit	unit1;
        WriteFieldUnit	unit2;
        VerifyFieldGadget gadget;
        if ( Clib.strEqual(getEntryData(entry, "ox"), "hold_code") )
        {
            if ( isEntryDataPresent(entry, "p0") )
            {
                LabelFieldUnit	unit0 = createLabelField("$<holding_code:u3>");
                setAnchorLabelField(unit0, 13);
                addLabelField(unit0);
                // Plain write field unless holding code verification is configured
                if ( Clib.strEqual(ConfigLib.getSystem("usehldcvfy_global"),"N") )
                {
                    // Input is forced to upper case, so stored codes stay in upper case.
                    unit2 = createWriteField( 15, 10 );
                    unit2.upperCase();
                    setGadgetWriteField(unit2, new FindHoldingCode());
                    setEntryCodeWriteField(unit2, entry, "p0");
                    addWriteField(unit2);
                }
                else
                {
                    // Built directly from the screen's stack instead of through a create helper.
                    // It is wrapped in a ComponentUnit, and this code sets the grid position
                    // itself from the inherited x and y.
                    gadget = new VerifyFieldGadget(stack, "*HLDC", 15, new FindHoldingCode());
                    unit1 = new ComponentUnit(gadget);
                    unit1.setGridPosition(x, y);
                    setEntryCodeComponent(unit1, entry, "p0");
                    addComponent(unit1);
                }
                // Shared by both branches, so the label and whichever field was built always end
                // the same line.
                newline();
            }
        }
        return;
    }
}
