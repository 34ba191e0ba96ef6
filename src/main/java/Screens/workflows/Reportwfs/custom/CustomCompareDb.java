/*
 * Builds a single checkbox bound to p0 for an entry whose ox value is comparedb, drawn only when
 * p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the checkbox for an entry with ox=comparedb.
public class CustomCompareDb extends BasicScreen {

    private DataList entry ;

    public CustomCompareDb (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // A mismatched ox value or a missing p0 both leave the screen empty.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "comparedb" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Checkbox field
                CheckBoxUnit cb = createCheckBox( "N") ;
                // The checkbox starts at N and takes its label from the placeholder string passed
                // below.
                setGridPositionCheckBox( cb,  1, -1 ) ;
                setLabelCheckBox( cb, "$<P199>"  ) ;
                setEntryCodeCheckBox( cb, entry, "p0" ) ;
                addCheckBox( cb )  ;
                newline() ;
            }
        }
    }
}
