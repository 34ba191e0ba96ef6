package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the drols_file panel.
 *
 */
public class CustomDrolsFile extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomDrolsFile( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Draws nothing unless the entry is the drols_file panel and p0 is present, so an entry
        // without p0 gets no field.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"drols_file") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P328:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            VerifyFieldUnit vu = createVerifyField( "*RFIL:xferdir::drols", 20 );
            // The verified file choice is stored in p0 of the flow entry.
            setEntryCodeVerifyField( vu, entry, "p0" );
            addVerifyField( vu );

            newline();
        }
    }
}
