/*
 * When the entry's "ox" value is "usergroup_list" and "p0" is present, adds a labelled write field
 * bound to "p0", with upper-casing and a user-group browse gadget set on it before it is added.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Specify the user group list
 */
public class CustomUserGroupList extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUserGroupList(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "usergroup_list") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<user_group_IDs>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            WriteFieldUnit writeField = createWriteField(20, 1000);
            // Set before addWriteField; every field in these screens is fully configured before it
            // is added.
            upperCaseWriteField(writeField);
            setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.BrowseUserGroupWizard");
            setEntryCodeWriteField(writeField, entry, "p0");
            addWriteField(writeField);
            
            newline();
        }
    }
}
