/*
 * Builds the database section for an entry whose ox value is database: a label and a validated
 * field bound to p0, drawn only when p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the database field for an entry with ox=database.
public class CustomDatabase extends BasicScreen {

    private DataList entry ;

    public CustomDatabase (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // Any other ox value leaves this screen empty.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "database" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P231:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Validated field
                VerifyFieldUnit vf = createVerifyField( "*FORM:20:0", 10   ) ;
                // The field's validation rule comes from the spec string passed to
                // createVerifyField, and its value is tied to the entry's p0 code.
                setEntryCodeVerifyField( vf, entry, "p0" ) ;
                addVerifyField( vf )  ;
                newline() ;
            }
        }
    }
}
