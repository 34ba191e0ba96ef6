package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the export_file panel.
 *
 */
public class CustomExportFile extends BasicScreen
{
	/** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomExportFile( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Draws only for the export_file panel with p0 present.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"export_file") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P399:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            // The field is 40 columns wide but allows up to 2500 characters, which leaves room for
            // long paths.
            WriteFieldUnit vu = createWriteField( 40, 2500 );
            setEntryCodeWriteField( vu, entry, "p0" );
            addWriteField( vu );

            newline();
        }
    }
}
