/*
 * Builds a section for an entry whose ox value is config_file: a radio choice stored in p0 between
 * configuration and notice, followed by two validated file fields bound to p1 and p2. Each file
 * field gets a DisableComparator inner class that rereads p0 from the shared entry, so only the
 * field that matches the current choice stays enabled. The section is drawn when any one of p0, p1
 * or p2 is present, and then all three controls are drawn together.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

// Draws the file type choice and file name fields for an entry with ox=config_file.
public class CustomConfigFile extends BasicScreen {

    private DataList entry ;

    public CustomConfigFile (DataList program) {
        entry = program ;
    }

    protected void drawScreen () {

        // The comparators hold no state of their own; each reads entry through the enclosing
        // instance whenever it is asked.
        DisableIfConfig disableIfConfig = new DisableIfConfig();
        DisableIfNotice disableIfNotice = new DisableIfNotice();
        if (Clib.strEqual ( getEntryData( entry , "ox" ) , "config_file" )) {

            // One present code is enough to draw all three controls, so an entry with only p1
            // still gets a radio group bound to p0.
            if ( isEntryDataPresent( entry , "p0" ) ||
                 isEntryDataPresent( entry , "p1" ) ||
                 isEntryDataPresent( entry , "p2" ) ) {
                //  Display text
                LabelFieldUnit lf = createLabelField( "$<type:3u>"  ) ;
                setAnchorLabelField( lf, 12 ) ;
                addLabelField( lf ) ;
                //  Radio Group
                RadioButtonUnit rf = createRadioButton( "$<configuration:u>;configuration|$<notice:u>;notice", "configuration", false ) ;
                // The radio values are configuration and notice, starting at configuration; the
                // two comparators compare p0 against exactly these strings, so a value changed
                // here must be changed in the matching comparator too.
                setEntryCodeRadioButton( rf, entry, "p0"  )  ;
                setTransparentRadioButton( rf ) ;
                addRadioButton( rf )  ;
                //  Validated field, enabled only when the configuration type is chosen
                VerifyFieldUnit df = createVerifyField( "*RFIL:custom::", 20  ) ;
                // Worked case: with p0 set to configuration, DisableIfConfig returns false and
                // this p1 field stays enabled, while DisableIfNotice returns true and disables the
                // p2 field.
                setDisableIfVerifyField( df, disableIfConfig ) ;
                setGridPositionVerifyField( df, 2, 1 ) ;
                setEntryCodeVerifyField( df, entry, "p1" ) ;
                addVerifyField( df )  ;
                //  Validated field, enabled only when the notice type is chosen
                VerifyFieldUnit df_1 = createVerifyField( "*RFIL:notices::", 20  ) ;
                setDisableIfVerifyField( df_1, disableIfNotice ) ;
                // The two file fields take grid positions 2,1 and 2,2, so they occupy separate
                // cells; unlike the other controls in this section, neither is followed by
                // newline.
                setGridPositionVerifyField( df_1, 2, 2 ) ;
                setEntryCodeVerifyField( df_1, entry, "p2" ) ;
                addVerifyField( df_1 )  ;
            }
        }
    }

    class DisableIfNotice implements DisableComparator {
        public boolean disable(){
            // Returns true, and so disables the notice field, for any p0 value other than notice.
            return !Clib.strEqual( StackSpaceAPI.getEntryData( CustomConfigFile.this.entry, "p0" ), "notice" ) ;
        }
    }

    class DisableIfConfig implements DisableComparator {
        public boolean disable(){
            // Returns true, and so disables the configuration field, for any p0 value other than
            // configuration.
            return !Clib.strEqual( StackSpaceAPI.getEntryData( CustomConfigFile.this.entry, "p0" ), "configuration" ) ;
        }
    }

}
