package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This Class is used to display the due_date panel.
 *
 */
public class CustomDueDate extends BasicScreen
{
    /** the flow entry object */
    private DataList entry;

    /**
     * Constructor
     *
     * @param entry the flow entry object
     */
    public CustomDueDate( DataList entry )
    {
        this.entry = entry;
    }

	/**
     * Draws the screen
     */
    protected void drawScreen()
    {
        // Requires the due_date panel and a p0 value; without p0 no date field is drawn.
        if ( Clib.strEqual(getEntryData(entry,"ox"),"due_date") && isEntryDataPresent( entry, "p0" ) )
        {
            LabelFieldUnit lbl = createLabelField( "$<P329:3>" );
            setAnchorLabelField( lbl, 13 );
            addLabelField( lbl );

            WriteFieldUnit vu = createWriteField( 15, 25 );
			// The calendar gadget gives a picker next to the 15-wide field; typed text is still
			// limited to 25 characters.
			setGadgetWriteField(vu, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar");
            setEntryCodeWriteField( vu, entry, "p0" );
            addWriteField( vu );

            newline();
        }
    }
}
