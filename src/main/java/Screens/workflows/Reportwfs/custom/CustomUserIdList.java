/*
 * For an entry whose "ox" value is "userid_list" and whose "p0" is present, adds a labelled,
 * upper-cased write field bound to "p0" with a user browse gadget.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Specify a list of userIDs
 */
public class CustomUserIdList extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUserIdList(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "userid_list") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<P1213:3>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            WriteFieldUnit writeField = createWriteField(20, 1000);
            // Unlike the single-ID and group-list fields, this one also sets excluded characters,
            // space among them, for its input.
            writeField.setExcludeChars(" `~!@#^&()_+{}[]|\\.'\"<>/'");
            upperCaseWriteField(writeField);
            setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.BrowseUserWizard");
            setEntryCodeWriteField(writeField, entry, "p0");
            addWriteField(writeField);
            
            newline();
        }
    }
}
