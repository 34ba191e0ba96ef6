/*
 * Shows up to two checkboxes, each created with "Y", for an entry whose "ox" value is "trap_hold":
 * one for code "p0" and one for "p1". Each is tested on its own, so either may appear alone, and
 * each is followed by a newline so they sit on separate rows.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Options for trap holds and transit items
 */
public class CustomTrapHold extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomTrapHold(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        // Unlike the single-field screens, presence of "p0" is not part of this outer test; if the
        // value matches but neither code is present, the method adds nothing.
        if (Clib.strEqual(getEntryData(entry, "ox"), "trap_hold")) {
        
            if (isEntryDataPresent(entry, "p0")) {
                CheckBoxUnit checkbox = createCheckBox("Y");
                setLabelCheckBox(checkbox, "$<trap_holds>");
                setEntryCodeCheckBox(checkbox, entry, "p0");
                addCheckBox(checkbox);
                
                newline();
            }
            
            if (isEntryDataPresent(entry, "p1")) {
                CheckBoxUnit checkbox = createCheckBox("Y");
                setLabelCheckBox(checkbox, "$<transit_items>");
                setEntryCodeCheckBox(checkbox, entry, "p1");
                addCheckBox(checkbox);
                
                newline();
            }
        }
    }
}
