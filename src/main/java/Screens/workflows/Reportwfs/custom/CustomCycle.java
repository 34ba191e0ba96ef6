/*
 * Builds the cycle section for an entry whose ox value is cycle, with up to three rows of a label
 * and a plain write field, bound to p0, p1 and p2. Each row is drawn only if its code is present,
 * in the fixed order p0, p1, p2, and no gadget is attached to any of them.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the cycle fields for an entry with ox=cycle; only the fields present in the entry are shown.
public class CustomCycle extends BasicScreen {

    private DataList entry ;

    public CustomCycle (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // A mismatched ox value draws none of the three rows.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "cycle" )) {

            // Each block tests its own code, so an entry with only p2 shows a single row and no
            // blanks above it.
            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P424:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field
                WriteFieldUnit wf = createWriteField( 10, 22 ) ;
                // All three write fields are created with the same arguments, 10 and 22, so they
                // match in size; only the label and the bound code differ.
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
            if ( isEntryDataPresent( entry , "p1" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P425:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field
                WriteFieldUnit wf = createWriteField( 10, 22 ) ;
                setEntryCodeWriteField( wf, entry, "p1" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
            // p2 comes last, so its row is always the bottom one when present.
            if ( isEntryDataPresent( entry , "p2" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P426:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field
                WriteFieldUnit wf = createWriteField( 10, 22 ) ;
                setEntryCodeWriteField( wf, entry, "p2" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
