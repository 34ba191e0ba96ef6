package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the dump_opt panel.
 *
 */
public class CustomDumpOpt extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomDumpOpt( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Draws only for the dump_opt panel with p0 present.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"dump_opt") && isEntryDataPresent( entry, "p0" ) )
        {
            // The box starts as "N" until p0 supplies a value.
            CheckBoxUnit cbu = createCheckBox("N");
            setGridPositionCheckBox( cbu, 1, -1 );
			setLabelCheckBox( cbu, "$<P1182>" );
            setEntryCodeCheckBox( cbu, entry, "p0" );
            addCheckBox( cbu );

			newline();
        }
    }
}
