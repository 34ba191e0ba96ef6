/*
 * Builds the report detail section for an entry whose ox value is discardprt: a label and a
 * three-way radio group bound to p0, drawn only when p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the report detail choice for an entry with ox=discardprt.
public class CustomDiscardPrt extends BasicScreen {

    private DataList entry ;

    public CustomDiscardPrt (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "discardprt" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<copy_title_info_to_report:3>"  ) ;
                // The label anchor here is 12 rather than the 13 used by most single-field screens
                // in this group.
                setAnchorLabelField( lf, 12 ) ;
                addLabelField( lf ) ;
                //  Radio Group
                RadioButtonUnit rf = createRadioButton( "$<info_for_each_discard>;ALL|$<info_only_for_removed_titles>;LAST_COPY|$<no_copy_title_info>;NONE", "NONE", false ) ;
                // The radio values are ALL, LAST_COPY and NONE, and NONE is passed as the starting
                // choice, so p0 holds one of these three strings.
                setEntryCodeRadioButton( rf, entry, "p0"  )  ;
                addRadioButton( rf )  ;
                newline() ;
            }
        }
    }
}
