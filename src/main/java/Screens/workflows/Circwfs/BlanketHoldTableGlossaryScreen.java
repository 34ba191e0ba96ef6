/*
 * Shows one blanket hold entry in a popup glossary: its id, expiry, copies needed and one more
 * value, each read-only. All four fields read from the DataList handed to the constructor rather
 * than from screen data.
 */
package Screens.workflows.Circwfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.ReadFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.EntryGlossaryScreen;

public class BlanketHoldTableGlossaryScreen extends EntryGlossaryScreen {

	public BlanketHoldTableGlossaryScreen(DataList entry) {
		super(entry);
	}

	protected void drawScreen() {
		GroupBoxUnit groupBox = createGroupBox("",3);
		setAnchorGroupBox(groupBox,17);
		addGroupBox(groupBox);
		
		// Passing entry binds each field to this row's values instead of the screen's own data.
		addLabeledComponentToGroupBox(groupBox,"$<blanket_id:3u>",17,entry,"HV",new ReadFieldUnit(12));
        newlineToGroupBox(groupBox);

        addLabeledComponentToGroupBox(groupBox,"$<expires_cs:3>",17,entry,"h1",new ReadFieldUnit(12));
        newlineToGroupBox(groupBox);

        addLabeledComponentToGroupBox(groupBox,"$<copies_needed:3u>",17,entry,"h2",new ReadFieldUnit(10));


        newlineToGroupBox(groupBox);

        // Width 10 matches the copies needed field above.
        addLabeledComponentToGroupBox(groupBox,"$<D145:3u>",17,entry,"h3",new ReadFieldUnit(10));


    }
}
