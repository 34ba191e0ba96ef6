/*
 * For an entry whose "ox" value is "upd_bch_ugrp", drawScreen builds two expandable group boxes,
 * each given a 3-by-1 grid size, and fills them with checkboxes created with "N". The first box
 * holds up to three checkboxes for codes "p0", "p1" and "p2", each added only if its code is
 * present; the second holds one for "p3". Each group box is added to the screen before its
 * checkboxes are created inside it, and each checkbox is followed by a newline within its own box.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Select which bills, charges and holds are updated with the user group
 */
public class CustomUpdateBCHWithUserGroup extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUpdateBCHWithUserGroup(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "upd_bch_ugrp")) {
            // Both group boxes are drawn whether or not any of their codes is present, so a box
            // can show up empty.
            GroupBoxUnit groupLoan = createGroupBox("$<P1226:c>", 0);
            setGridSizeGroupBox(groupLoan, 3, 1);
            setExpandableGroupBox(groupLoan);
            addGroupBox(groupLoan);
            
            if (isEntryDataPresent(entry, "p0")) {
                CheckBoxUnit checkbox = createCheckBoxInGroupBox(groupLoan, "N");
                setGridSizeCheckBox(checkbox, 3, 1);
                setLabelCheckBox(checkbox, "$<bills_cs>");
                setEntryCodeCheckBox(checkbox, entry, "p0");
                addCheckBox(checkbox);
                
                newlineToGroupBox(groupLoan);
            }
            
            if (isEntryDataPresent(entry, "p1")) {
                CheckBoxUnit checkbox = createCheckBoxInGroupBox(groupLoan, "N");
                setGridSizeCheckBox(checkbox, 3, 1);
                setLabelCheckBox(checkbox, "$<charges:u>");
                setEntryCodeCheckBox(checkbox, entry, "p1");
                addCheckBox(checkbox);
                
                newlineToGroupBox(groupLoan);
            }
            
            if (isEntryDataPresent(entry, "p2")) {
                CheckBoxUnit checkbox = createCheckBoxInGroupBox(groupLoan, "N");
                setGridSizeCheckBox(checkbox, 3, 1);
                setLabelCheckBox(checkbox, "$<holds_cs>");
                setEntryCodeCheckBox(checkbox, entry, "p2");
                addCheckBox(checkbox);
                
                newlineToGroupBox(groupLoan);
            }

            // Ends the row on the main screen rather than inside a group box, so the second box
            // starts below the first.
            newline();

            GroupBoxUnit groupSort = createGroupBox("$<P1176:c>", 0);
            setGridSizeGroupBox(groupSort, 3, 1);
            setExpandableGroupBox(groupSort);
            addGroupBox(groupSort);
            
            // The only code in the second box; its checkbox label uses the same key as the box's
            // title, without the ":c" suffix.
            if (isEntryDataPresent(entry, "p3")) {
                CheckBoxUnit checkbox = createCheckBoxInGroupBox(groupSort, "N");
                setGridSizeCheckBox(checkbox, 3, 1);
                setLabelCheckBox(checkbox, "$<P1176>");
                setEntryCodeCheckBox(checkbox, entry, "p3");
                addCheckBox(checkbox);
                
                newlineToGroupBox(groupSort);
            }
        }
    }
}
