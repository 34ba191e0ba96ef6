/*
 * Builds the completion date section for an entry whose ox value is completion: a label and a
 * write field fitted with the platform calendar gadget, bound to p0 and drawn only when p0 is
 * present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the completion date field for an entry with ox=completion.
public class CustomCompletion extends BasicScreen {

    private DataList entry ;

    public CustomCompletion (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "completion" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P246:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a calendar gadget
                WriteFieldUnit wf = createWriteField( 15, 25 ) ;
                // The calendar gadget is named by class path string and is attached before the
                // field is bound and added, keeping the create, configure, bind, add order every
                // field here follows.
                setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar" ) ;
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
