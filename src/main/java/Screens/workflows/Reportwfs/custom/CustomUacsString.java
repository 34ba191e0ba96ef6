/*
 * Adds one labelled write field, bound to code "p0", when the entry's "ox" value is "uacsstring"
 * and "p0" is present; otherwise drawScreen draws nothing.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Defines a user access string
 */
public class CustomUacsString extends BasicScreen {
    
    /**
     * The entry whose "ox" and "p0" data drive drawScreen.
     */
    private DataList entry;
        
    
    public CustomUacsString(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "uacsstring") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<user_access:3u>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            // No gadget or valid-value list is set, so "p0" is filled by typing into this field.
            WriteFieldUnit writeField = createWriteField(20, 20);
            setEntryCodeWriteField(writeField, entry, "p0");
            addWriteField(writeField);
            
            newline();
        }
    }
}
