/*
 * Builds the classification section for an entry whose ox value is classification: when p0 is
 * present, a label and a write field fitted with a policy list gadget, bound to p0.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the classification field for an entry with ox=classification.
public class CustomClassification extends BasicScreen {

    private DataList entry ;

    public CustomClassification (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // Any other ox value draws nothing, so this class handles exactly one entry kind.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "classification" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<class:3u>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a policy list gadget
                WriteFieldUnit wf = createWriteField( 20, 5500 ) ;
                // The gadget is named by a class path string, which the compiler does not check,
                // so renaming or moving that class shows up only when the screen runs.
                setGadgetWriteField( wf, "Wizards.workflows.Gadgets.PolicyList_Alt_CLRN" ) ;
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
