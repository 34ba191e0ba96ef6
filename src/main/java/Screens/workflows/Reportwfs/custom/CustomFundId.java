/*
 * Draws one labelled fund ID field bound to "p0" when the entry's "ox" value is "fund_id" and "p0"
 * is present. The field's browse gadget is a BrowseFundLibraryWizard instance built here.
 */
package Screens.workflows.Reportwfs.custom;

import Wizards.workflows.Gadgets.BrowseFundLibraryWizard;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomFundId extends BasicScreen
{

    private DataList entry = null;

    // Constructor
    public CustomFundId(DataList userEntry)
    {
        this.entry = userEntry;
    }

    protected void drawScreen()
    {

        if (Clib.strEqual(getEntryData(entry, "ox"), "fund_id"))
        {
            if (isEntryDataPresent(entry, "p0"))
            {

                LabelFieldUnit	unit0 = createLabelField("$<P453:3>");
                setAnchorLabelField(unit0, 13);
                addLabelField(unit0);

                WriteFieldUnit	unit1 = createWriteField(20, 1000);
                // The gadget is passed as a constructed object, not a class name string as in the
                // other gadget screens. A new instance is created on each draw.
                setGadgetWriteField(unit1, new BrowseFundLibraryWizard(false, true));
                setEntryCodeWriteField(unit1, entry, "p0");
                addWriteField(unit1);
                newline();

            }
        }
    }

}
