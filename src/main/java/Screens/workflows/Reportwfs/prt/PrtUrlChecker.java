/*
 * Shows up to five checkboxes, p0 through p4, each created with "N" and on its own line, when the
 * DataList's "ox" value is "prturlchk" and the matching key is present.
 */
package Screens.workflows.Reportwfs.prt;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class PrtUrlChecker extends BasicScreen
{

    private DataList entry;

    public PrtUrlChecker(DataList entry)
    {
        this.entry = entry;
    }

    @Override
    protected void drawScreen()
    {
        // The "ox" value tested here, "prturlchk", differs from the class name, and any other
        // value leaves the screen empty.
        if( Clib.strEqual( getEntryData( this.entry, "ox" ), "prturlchk" ) )
        {
            // The presence test reads this.entry and the binding below reads entry; both refer to
            // the same field.
            if( isEntryDataPresent( this.entry, "p0" ) )
            {
                // Unlike the standalone checkboxes in the other screens, these get no
                // setGridPositionCheckBox call and rely on newline alone to stack.
                CheckBoxUnit p0_c = createCheckBox( "N" );
                setLabelCheckBox( p0_c, "$<urlchecker_update_db>" );
                setEntryCodeCheckBox( p0_c, entry, "p0" );
                addCheckBox( p0_c );
                newline();
            }
            if( isEntryDataPresent( this.entry, "p1" ) )
            {
                CheckBoxUnit p1_c = createCheckBox( "N" );
                setLabelCheckBox( p1_c, "$<urlchecker_report_no_856_u>" );
                setEntryCodeCheckBox( p1_c, entry, "p1" );
                addCheckBox( p1_c );
                newline();
            }
            if( isEntryDataPresent( this.entry, "p2" ) )
            {
                CheckBoxUnit p2_c = createCheckBox( "N" );
                setLabelCheckBox( p2_c, "$<urlchecker_report_no_http>" );
                setEntryCodeCheckBox( p2_c, entry, "p2" );
                addCheckBox( p2_c );
                newline();
            }
            if( isEntryDataPresent( this.entry, "p3" ) )
            {
                CheckBoxUnit p3_c = createCheckBox( "N" );
                setLabelCheckBox( p3_c, "$<urlchecker_report_multiples>" );
                setEntryCodeCheckBox( p3_c, entry, "p3" );
                addCheckBox( p3_c );
                newline();
            }
            if( isEntryDataPresent( this.entry, "p4" ) )
            {
                CheckBoxUnit p4_c = createCheckBox( "N" );
                setLabelCheckBox( p4_c, "$<urlchecker_report_valid>" );
                setEntryCodeCheckBox( p4_c, entry, "p4" );
                addCheckBox( p4_c );
                newline();
            }
        }
    }

}
