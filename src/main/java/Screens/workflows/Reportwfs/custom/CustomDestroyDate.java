/*
 * Builds the destroy date section for an entry whose ox value is destroydate: a label and a
 * calendar-gadget write field bound to p0, drawn only when p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the destroy date field for an entry with ox=destroydate.
public class CustomDestroyDate extends BasicScreen {

    private DataList entry ;

    public CustomDestroyDate (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // A mismatched ox value draws nothing.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "destroydate" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P247:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a calendar gadget
                WriteFieldUnit wf = createWriteField( 15, 25 ) ;
                // The calendar gadget is attached before the field is bound and added, and the
                // field uses the same arguments, 15 and 25, as the other calendar fields here.
                setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar" ) ;
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
