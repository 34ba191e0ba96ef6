/*
 * For an entry whose "ox" value is "user_field" and whose "p0" is present, adds a labelled verify
 * field bound to "p0" and ends the row.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Select a user field (birth year or department)
 */
public class CustomUserField extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUserField(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "user_field") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<P122:3>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            // The list is given inline as two "+" entries with the codes "BIRTHYEAR" and
            // "DEPARTMENT", where other verify fields name a "*" list.
            VerifyFieldUnit verifyField = createVerifyField("+$<birth_date:u>;BIRTHYEAR|+$<department:u>;DEPARTMENT", 12);
            setEntryCodeVerifyField(verifyField, entry, "p0");
            addVerifyField(verifyField);
            
            newline();
        }
    }
}
