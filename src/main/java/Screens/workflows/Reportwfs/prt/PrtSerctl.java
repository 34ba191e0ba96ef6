/*
 * Shows a single checkbox for key p0, created with "N", when the DataList passed to the
 * constructor holds that key; unlike its sibling screens, it checks no "ox" value first.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/**
* Printed Reports- Serials
*/
public class PrtSerctl extends BasicScreen
{

    /*
    * Declaration of instance variables. These usually contain data from a DataList
    */
    private DataList entry;

    /*
    * SCRIPT constructor
    */
    public PrtSerctl(DataList entry)
    {
        this.entry = entry;
    }

    /**
    * @see BasicScreen#drawScreen()
    */
    @Override
    protected void drawScreen()
    {
        {
            // When p0 is not present, nothing is drawn and the screen stays blank.
            if( isEntryDataPresent(entry, "p0" ) )
            {
            CheckBoxUnit p0_CheckBox = createCheckBox("N");
            setGridPositionCheckBox( p0_CheckBox, 1, -1 );
            setLabelCheckBox( p0_CheckBox, "$<generate_pipe_delimited_output>" );
            setEntryCodeCheckBox( p0_CheckBox, entry, "p0" );
            addCheckBox( p0_CheckBox );
            newline();
            }
        }
    }
}
