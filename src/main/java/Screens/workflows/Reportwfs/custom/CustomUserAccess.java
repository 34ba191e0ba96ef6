/*
 * Adds a labelled verify field over the "*UACS" list, bound to code "p0", when the entry's "ox"
 * value is "useraccess" and "p0" is present; otherwise nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Select a user access value
 */
public class CustomUserAccess extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUserAccess(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "useraccess") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<user_access:3u>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            // The "uacsstring" screen uses the same label with a plain write field; this one is
            // backed by the "*UACS" list instead.
            VerifyFieldUnit verifyField = createVerifyField("*UACS", 10);
            setEntryCodeVerifyField(verifyField, entry, "p0");
            addVerifyField(verifyField);
            
            newline();
        }
    }
}
