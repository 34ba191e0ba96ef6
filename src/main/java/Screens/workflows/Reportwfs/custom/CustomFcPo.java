package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the fc_and_po panel.
 *
 */
public class CustomFcPo extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomFcPo( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Draws only for the fc_and_po panel with p0 present.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"fc_and_po") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P427:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            WriteFieldUnit wfu = createWriteField( 30, 1000 );
			// The wizard gadget fills in the fiscal cycle and purchase order value, stored in p0
			// with up to 1000 characters.
			setGadgetWriteField( wfu, "Wizards.workflows.Gadgets.FiscalCyclePurchaseOrderWizard" );
            setEntryCodeWriteField( wfu, entry, "p0" );
            addWriteField( wfu );

            newline();
        }
    }
}
