package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the entry_list panel.
 *
 */
public class CustomEntryList extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomEntryList( DataList entry )
    {
        this.entry = entry;
    }

    /**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Draws only for the entry_list panel with p0 present.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"entry_list") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P390:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            // Shows 20 columns but accepts up to 1000 characters, since the gadget can fill in a
            // long list of entries.
            WriteFieldUnit vu = createWriteField( 20, 1000 );
            setGadgetWriteField(vu,"Wizards.workflows.Gadgets.SelectEntries_Catalog");
            setEntryCodeWriteField( vu, entry, "p0" );
            addWriteField( vu );

            newline();
        }
    }
}
