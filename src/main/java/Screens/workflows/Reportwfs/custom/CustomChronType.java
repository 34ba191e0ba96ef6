/*
 * Builds the chronology type section for an entry whose ox value is chron_type: a label and one
 * validated field, bound to p0 and drawn only when p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the chronology type field for an entry with ox=chron_type.
public class CustomChronType extends BasicScreen {

    private DataList entry ;

    public CustomChronType (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // A mismatched ox value leaves this screen empty.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "chron_type" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<chronology_type:u3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Validated field
                VerifyFieldUnit vf = createVerifyField( "*SRNT", 10   ) ;
                // The validated field takes its value through the entry's p0 code, the same code
                // whose presence was just tested.
                setEntryCodeVerifyField( vf, entry, "p0" ) ;
                addVerifyField( vf )  ;
                newline() ;
            }
        }
    }
}
