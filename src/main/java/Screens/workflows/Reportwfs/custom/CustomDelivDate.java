/*
 * Builds the delivery date section for an entry whose ox value is delivdate, with up to three rows
 * of a label and a calendar-gadget write field, bound to p0, p1 and p2. Each row is drawn only if
 * its code is present, always in the order p0, p1, p2, and every row ends with newline.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the delivery date fields for an entry with ox=delivdate; only the fields present in the entry are shown.
public class CustomDelivDate extends BasicScreen {

    private DataList entry ;

    public CustomDelivDate (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // Any other ox value leaves all three rows undrawn.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "delivdate" )) {

            // An absent code skips its whole row, including the newline, so an entry with only p1
            // and p2 shows two rows with no gap.
            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<ship:3u>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a calendar gadget
                WriteFieldUnit wf = createWriteField( 15, 25 ) ;
                // Each of the three rows attaches the same Calendar gadget and uses the same field
                // arguments, 15 and 25; only the label and bound code differ.
                setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar" ) ;
                setEntryCodeWriteField( wf, entry, "p0" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
            if ( isEntryDataPresent( entry , "p1" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<P553:3>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a calendar gadget
                WriteFieldUnit wf = createWriteField( 15, 25 ) ;
                setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar" ) ;
                setEntryCodeWriteField( wf, entry, "p1" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
            // The p2 row is always the last one drawn when present.
            if ( isEntryDataPresent( entry , "p2" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<next_delivery_date:3u>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Write field with a calendar gadget
                WriteFieldUnit wf = createWriteField( 15, 25 ) ;
                setGadgetWriteField( wf, "com.sirsi.platform.builtin.gadgets.Wizards.Calendar" ) ;
                setEntryCodeWriteField( wf, entry, "p2" ) ;
                addWriteField( wf )  ;
                newline() ;
            }
        }
    }
}
