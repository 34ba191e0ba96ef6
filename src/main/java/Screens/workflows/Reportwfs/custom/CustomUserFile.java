/*
 * For an entry whose "ox" value is "user_file", drawScreen lays out up to seven rows in fixed
 * order, one for each present code from "p0" to "p6". Codes "p0" and "p3" get labelled verify
 * fields, "p4" a labelled radio button, and "p1", "p2", "p5" and "p6" checkboxes created with "N".
 * Each row is tested on its own and ends with a newline, so an absent code only drops its own row.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 *  Options for loading a user file
 */
public class CustomUserFile extends BasicScreen {
    
    private DataList entry;
        
    
    public CustomUserFile(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        // Only the "ox" value gates the whole screen; if it matches but no code is present,
        // nothing is added.
        if (Clib.strEqual(getEntryData(entry, "ox"), "user_file")) {
        
            if (isEntryDataPresent(entry, "p0")) {
                LabelFieldUnit labelField = createLabelField("$<file_load:3>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                
                // The "*RFIL" spec carries an extra "xferdir" part, and this is the only verify
                // field on the screen with caching set off.
                VerifyFieldUnit verifyField = createVerifyField("*RFIL:xferdir::", 20);
                setEntryCodeVerifyField(verifyField, entry, "p0");
                setCacheVerifyField(verifyField, false);
                addVerifyField(verifyField);
                
                newline();
            }
            
            if (isEntryDataPresent(entry, "p1")) {
                CheckBoxUnit checkbox = createCheckBox("N");
                // Every checkbox on this screen uses grid position 1, -1 and has no separate label
                // field; its text comes from setLabelCheckBox.
                setGridPositionCheckBox(checkbox, 1, -1);
                setLabelCheckBox(checkbox, "$<P601>");
                setEntryCodeCheckBox(checkbox, entry, "p1");
                addCheckBox(checkbox);
                
                newline();
            }
            
            if (isEntryDataPresent(entry, "p2")) {
                CheckBoxUnit checkbox = createCheckBox("N");
                setGridPositionCheckBox(checkbox, 1, -1);
                setLabelCheckBox(checkbox, "$<P1179>");
                setEntryCodeCheckBox(checkbox, entry, "p2");
                addCheckBox(checkbox);
                
                newline();
            }
            
            if (isEntryDataPresent(entry, "p3")) {
                // Same label-plus-verify pattern as "p0", but over "*LIBR" and with caching left
                // unchanged.
                LabelFieldUnit labelField = createLabelField("$<default_libr:3>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                
                VerifyFieldUnit verifyField = createVerifyField("*LIBR", 10);
                setEntryCodeVerifyField(verifyField, entry, "p3");
                addVerifyField(verifyField);
                
                newline();
            }
        
            if (isEntryDataPresent(entry, "p4")) {
                LabelFieldUnit labelField = createLabelField("$<P637:3>");
                setAnchorLabelField(labelField, 13);
                addLabelField(labelField);
                
                // An empty string is passed as the default value, so none of "c", "u" or "b" is
                // named as the preset.
                RadioButtonUnit radio = createRadioButton("$<create:u>;c|$<update:u>;u|$<create_update>;b", "", true);
                setEntryCodeRadioButton(radio, entry, "p4");
                addRadioButton(radio);
                
                newline();
            }
            
            if (isEntryDataPresent(entry, "p5")) {
                CheckBoxUnit checkbox = createCheckBox("N");
                setGridPositionCheckBox(checkbox, 1, -1);
                setLabelCheckBox(checkbox, "$<P1113>");
                setEntryCodeCheckBox(checkbox, entry, "p5");
                addCheckBox(checkbox);
                
                newline();
            }

            if (isEntryDataPresent(entry, "p6")) {
                CheckBoxUnit checkbox = createCheckBox("N");
                setGridPositionCheckBox(checkbox, 1, -1);
                setLabelCheckBox(checkbox, "$<P502:u>");
                setEntryCodeCheckBox(checkbox, entry, "p6");
                addCheckBox(checkbox);
                
                newline();
            }
        }
    }
}
