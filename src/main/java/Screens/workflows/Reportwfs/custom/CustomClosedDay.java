/*
 * Builds the closed day section for an entry whose ox value is closed_day: a label and a radio
 * group bound to p0, drawn only when p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the closed day choice for an entry with ox=closed_day.
public class CustomClosedDay extends BasicScreen {

    private DataList entry ;

    public CustomClosedDay (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "closed_day" )) {

            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<closed_day:3u>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Radio Group
                RadioButtonUnit rf = createRadioButton( "$<today:u>;T|$<tomorrow:u>;O|", "T", true ) ;
                // The radio string above pairs each label with a stored value, T or O, and passes
                // T as the starting choice, so the entry's p0 code holds one of these two letters.
                setEntryCodeRadioButton( rf, entry, "p0"  )  ;
                addRadioButton( rf )  ;
                newline() ;
            }
        }
    }
}
