/*
 * Builds the document load section for an entry whose ox value is docload: a label and a plain
 * write field bound to p0, drawn only when p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the document load field for an entry with ox=docload.
public class CustomDocLoad extends BasicScreen {

    private DataList entry ;

    public CustomDocLoad (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // A mismatched ox value draws nothing.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "docload" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P728:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field
                WriteFieldUnit wf = createWriteField( 10, 22 ) ;
                // No gadget is attached, so the entry's p0 value is typed directly into the field.
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
