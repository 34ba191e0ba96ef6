package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the doc_type panel.
 *
 */
public class CustomDocType extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomDocType( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Only draws when this entry is the doctype panel and the flow entry holds a p0 value;
        // otherwise the screen stays empty and p0 is never bound.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"doctype") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P326:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            RadioButtonUnit rb = createRadioButton(
                "$<general:u>;GENERAL|$<clearances:u>;CLEARANCES", "GENERAL", true );
            // Binds the radio selection to p0, so the chosen GENERAL or CLEARANCES code is written
            // back into the flow entry.
            setEntryCodeRadioButton( rb, entry, "p0" );
            addRadioButton( rb );

            newline();
        }
    }
}
