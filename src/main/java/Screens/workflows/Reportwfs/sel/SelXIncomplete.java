/*
 * Draws a single exchange number range field for an entry whose "ox" is "selxincomplete", storing
 * the range in p0 only when p0 is present.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for collecting data to query incomplete exchange records.
 */
public class SelXIncomplete extends BasicScreen {

    private DataList entry;
    
    public SelXIncomplete(DataList entry) {
        this.entry = entry;
    }

    protected void drawScreen() {

        LabelFieldUnit labelField = null;
        WriteFieldUnit writeField = null;

        // Any other "ox" value leaves the screen with no fields.
        if( Clib.strEqual( getEntryData( entry, "ox" ), "selxincomplete" ) ) {
            if( isEntryDataPresent( entry, "p0" ) ) {
                
                labelField = createLabelField( "$<exchange_number:3u>" );
                
                setAnchorLabelField( labelField, 13 );
                
                addLabelField( labelField );
                
                writeField = createWriteField(15, 25);
                
                // The number range gadget lets the user build the range value that is written to
                // p0.
                setGadgetWriteField(writeField, 
                        "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
                
                setEntryCodeWriteField(writeField, entry, "p0");
                
                addWriteField(writeField);
                
                newline();
            }
        }
    }
}
