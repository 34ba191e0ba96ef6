package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the ext_info panel.
 *
 */
public class CustomExtInfo extends BasicScreen
{
	/** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomExtInfo( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Drawn only when p0 is present; the checkbox value is bound to p0.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"ext_info") && isEntryDataPresent( entry, "p0" ) )
        {
            // The box starts as "N" until p0 supplies a value.
            CheckBoxUnit cbu = createCheckBox( "N" );
            setLabelCheckBox( cbu, "$<extended_information:u>" );
            setEntryCodeCheckBox( cbu, entry, "p0" );
            addCheckBox( cbu );
        }
    }
}
