/*
 * Draws one labelled input row for an entry whose "ox" value is "track_list" and whose "p0" is
 * present. drawScreen adds a label, then a write field bound to "p0" with a string-list gadget
 * attached, then ends the row; if either test fails nothing is drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Defines a list of tracking numbers
 */
public class CustomTrackList extends BasicScreen {
    
    /**
     * The entry that drawScreen reads twice: once for the "ox" switch, and once to bind the write
     * field to code "p0".
     */
    private DataList entry;
        
    
    public CustomTrackList(DataList entry) {
        this.entry = entry;
    }
    
    protected void drawScreen() {
        if (Clib.strEqual(getEntryData(entry, "ox"), "track_list") && isEntryDataPresent(entry, "p0")) {
            LabelFieldUnit labelField = createLabelField("$<tracking_numbers:3c>");
            setAnchorLabelField(labelField, 13);
            addLabelField(labelField);
            
            WriteFieldUnit writeField = createWriteField(40, 1000);
            setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringList_20");
            setEntryCodeWriteField(writeField, entry, "p0");
            addWriteField(writeField);

            newline();
        }
    }
}
