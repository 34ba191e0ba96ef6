/*
 * When the entry's "ox" value is "tran_method" and "p0" is present, adds a labelled write field
 * bound to "p0" and ends the row; otherwise drawScreen leaves the screen empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Defines the transmittal method
 */
public class CustomTranMethod extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomTranMethod(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "tran_method") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<transmittal_method:3u>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            // No gadget or valid-value list is set on this field, unlike the write fields of the
            // list screens, so "p0" is filled by typing.
            WriteFieldUnit writeField = createWriteField(20, 60);
            setEntryCodeWriteField(writeField, entry, "p0");
            addWriteField(writeField);
            
            newline();
        }
    }
}
