package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the entry_id panel.
 *
 */
public class CustomEntryId extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomEntryId( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Draws only for the entry_id panel with p0 present.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"entry_id") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P390:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            // Accepts the ALL keyword as well as verified entry ids.
            VerifyFieldUnit vu = createVerifyField( "+$<all:u>;ALL||*ENID:7:0", 10 );
            setEntryCodeVerifyField( vu, entry, "p0" );
            addVerifyField( vu );

            newline();
        }
    }
}
