/*
 * Adds a labelled write field for entry code "p0" when "ox" is "user_id" and "p0" is present,
 * upper-cased and with a single-user gadget attached.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Specify a single userID
 */
public class CustomUserId extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUserId(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "user_id") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<userID:3u>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            // Differs from the list-of-IDs field in its second numeric argument, 30 rather than
            // 1000, and in the gadget it attaches.
            WriteFieldUnit writeField = createWriteField(20, 30);
            upperCaseWriteField(writeField);
            setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.SingleUserWizard");
            setEntryCodeWriteField(writeField, entry, "p0");
            addWriteField(writeField);

            newline();
        }
    }
}
