/*
 * Builds the due date section for an entry whose ox value is datedue: a checkbox bound to p1 and a
 * label plus date and time write field bound to p0. Each is drawn only if its code is present,
 * with p1 placed before p0 on screen.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the due date fields for an entry with ox=datedue; p1 is drawn before p0.
public class CustomDateDue extends BasicScreen {

    private DataList entry ;

    public CustomDateDue (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "datedue" )) {

            // p1 is tested first, so the checkbox row sits above the due date row; swapping the
            // two blocks would reverse the rows.
            if ( isEntryDataPresent( entry , "p1" ) ) {
                //  Checkbox field
                CheckBoxUnit cb = createCheckBox( "N") ;
                // The checkbox starts at N and shares the grid arguments used by checkboxes on the
                // other screens here.
                setGridPositionCheckBox( cb,  1, -1 ) ;
                setLabelCheckBox( cb, "$<P1175>"  ) ;
                setEntryCodeCheckBox( cb, entry, "p1" ) ;
                addCheckBox( cb )  ;
                newline() ;
            }
            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<new_due_date:u>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a date and time gadget
                WriteFieldUnit wf = createWriteField( 15, 25 ) ;
                // This field uses the DateTime gadget rather than the Calendar gadget used by the
                // other date screens here.
                setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateTime" ) ;
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
