package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the effect_date panel.
 *
 */
public class CustomEffectDate extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomEffectDate( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Requires the effect_date panel and a p0 value; without p0 nothing is drawn.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"effect_date") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P375:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            WriteFieldUnit vu = createWriteField( 15, 25 );
			// Adds a calendar picker to the 15-wide, 25-character date field.
			setGadgetWriteField(vu, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
            setEntryCodeWriteField( vu, entry, "p0" );
            addWriteField( vu );

            newline();
        }
    }
}
