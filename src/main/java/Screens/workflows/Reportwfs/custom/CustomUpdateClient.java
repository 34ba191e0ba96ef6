/*
 * Draws up to two rows with no "ox" check, unlike the other entry screens here: a checkbox for
 * "p1" shown only on Windows, and a labelled library field for "p3". Each row depends only on its
 * own code being present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.property.SirsiProperties;
import com.sirsi.platform.screen.BasicScreen;

/**
 *  Options for the scheduled client update
 */
public class CustomUpdateClient extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUpdateClient(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        // On other operating systems the "p1" checkbox is never drawn, even when "p1" is present.
        if (SirsiProperties.isWindowsOS() && isEntryDataPresent(entry, "p1")) {
            CheckBoxUnit checkbox = createCheckBox("N");
            setGridSizeCheckBox(checkbox, 2, 1);
            setEntryCodeCheckBox(checkbox, entry, "p1");
            setLabelCheckBox(checkbox, "$<sched_update_full_package>");
            addCheckBox(checkbox);
            
            newline();
        }
        
        if (isEntryDataPresent(entry, "p3")) {
            LabelFieldUnit labelField = createLabelField("$<library:3u>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            // The library field gets a policy-list gadget, a valid-value spec and the "p3"
            // binding, all before it is added.
            WriteFieldUnit writeField = createWriteField(20, 5500);
            setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.PolicyList_LIBR");
            // The valid-value spec joins a "*LIBR" entry and two "+" entries with "|"; "|" and ","
            // are passed as the separators for this string.
            setValidWriteField(writeField, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
            setEntryCodeWriteField(writeField, entry, "p3");
            addWriteField(writeField);
            
            newline();
        }
    }
}
