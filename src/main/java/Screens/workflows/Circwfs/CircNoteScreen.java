/*
 * Shows a BasicItemBlock in one expandable box, then lists note text in a second one. Only LC list
 * entries whose nK datum equals "c" and that hold an NE datum are used, and each NE value becomes
 * one label line.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CircNoteScreen extends BasicScreen {

	protected void drawScreen() {

        String type = "c";
        
        GroupBoxUnit item_gb = createGroupBox(null,3);
		setExpandableGroupBox(item_gb);
		addGroupBox(item_gb);

		addScreenBlock(createScreenBlockInGroupBox(item_gb, new BasicItemBlock()));
  
        newline();
        
        GroupBoxUnit note_gb = createGroupBox(" $<itemx_othr_circ:u> ",0);
		setExpandableGroupBox(note_gb);
		addGroupBox(note_gb);
        
        // The loop skips any entry with another nK value, and any without NE, and draws nothing
        // for it.
        for (int i = 0; i < getListSize("LC"); i++) {
            DataList lc_entry = getListEntry("LC",i);
            if (Clib.strEqual(getEntryData(lc_entry, "nK"),type)) {
                if (missingRequiredEntryData(lc_entry,"NE")) 
                    continue;
                else {
                    LabelFieldUnit note_text = createLabelFieldInGroupBox(note_gb, getEntryData(lc_entry, "NE"));
                    setAnchorLabelField(note_text, 10);
                    addLabelField(note_text);
                    newlineToGroupBox(note_gb);
                }
            }
            
        }

    }
    
}
