/*
 * Builds a screen section for one entry whose ox value is chk_order, adding a control only for
 * each of p0 through p4 that the entry carries. The constructor stores the given DataList, and
 * drawScreen later reads it both to decide what to draw and to bind each control to an entry code,
 * so the entry must be set before the screen is drawn. Controls appear in the order p0, p1, p2,
 * p3, p4, and each present option ends with its own newline.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the fields for an entry with ox=chk_order; only the options present in the entry are shown.
public class CustomCheckOrder extends BasicScreen {

    /**
     * The entry that drawScreen tests and binds to; it is held by reference and shared by every
     * control created here.
     */
    private DataList entry ;

    public CustomCheckOrder (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // Any other ox value draws nothing at all, even if the entry carries p0 to p4.
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "chk_order" )) {

            // An absent p0 skips both the checkbox and its newline, so no empty row is left and
            // the options below move up.
            if ( isEntryDataPresent( entry , "p0" ) ) {
                //  Checkbox field
                CheckBoxUnit cb = createCheckBox( "N") ;
                // Each of the four checkboxes uses the same grid position arguments and the same
                // starting value N; only the label and entry code differ.
                setGridPositionCheckBox( cb,  1, -1 ) ;
                setLabelCheckBox( cb, "$<P170>"  ) ;
                setEntryCodeCheckBox( cb, entry, "p0" ) ;
                addCheckBox( cb )  ;
                newline() ;
            }
            if ( isEntryDataPresent( entry , "p1" ) ) {
                //  Checkbox field
                CheckBoxUnit cb = createCheckBox( "N") ;
                setGridPositionCheckBox( cb,  1, -1 ) ;
                setLabelCheckBox( cb, "$<P173>"  ) ;
                setEntryCodeCheckBox( cb, entry, "p1" ) ;
                addCheckBox( cb )  ;
                newline() ;
            }
            if ( isEntryDataPresent( entry , "p2" ) ) {
                //  Checkbox field
                CheckBoxUnit cb = createCheckBox( "N") ;
                setGridPositionCheckBox( cb,  1, -1 ) ;
                setLabelCheckBox( cb, "$<P1197>"  ) ;
                setEntryCodeCheckBox( cb, entry, "p2" ) ;
                addCheckBox( cb )  ;
                newline() ;
            }
            if ( isEntryDataPresent( entry , "p3" ) ) {
                //  Checkbox field
                CheckBoxUnit cb = createCheckBox( "N") ;
                setGridPositionCheckBox( cb,  1, -1 ) ;
                setLabelCheckBox( cb, "$<check_misordered_copies>"  ) ;
                setEntryCodeCheckBox( cb, entry, "p3" ) ;
                addCheckBox( cb )  ;
                newline() ;
            }
            // Unlike p0 to p3, p4 draws a label followed by a validated field whose three choices
            // are given as pipe-separated items in the string below.
            if ( isEntryDataPresent( entry , "p4" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<transact_type:1>"  ) ;
                setAnchorLabelField( lf, 13 ) ;
                addLabelField( lf ) ;
                //  Validated field
                VerifyFieldUnit vf = createVerifyField( "+$<P1304:u>;Inventory|+$<item_use:c>;Item Use|+$<mixed:u>;Mixed", 20   ) ;
                setEntryCodeVerifyField( vf, entry, "p4" ) ;
                addVerifyField( vf )  ;
                newline() ;
            }
        }
    }
}
