/*
 * Shows the MA text of each entry in the "Lw" list as an anchored label in one group box. When the
 * list is empty, nothing is drawn.
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicGlossaryScreen;

public class ReserveStatusAlertScreen extends BasicGlossaryScreen {

	protected void drawScreen() {
		if (!isListEmpty("Lw")) {
			// Add group box
			GroupBoxUnit gb = createGroupBox(null, 3);
			setAnchorGroupBox(gb, 17);
			addGroupBox(gb);

			int count = getListSize("Lw");
			for (int i = 0; i < count; i++) {
				// The line break is added before each entry is checked, so a null entry or one
				// lacking MA still adds a line break.
				newlineToGroupBox(gb);
				DataList entry = getListEntry("Lw", i);
				if (entry != null && !missingRequiredEntryData(entry, "MA")) {
					LabelFieldUnit lfu = createLabelFieldInGroupBox (gb, getEntryData(entry, "MA"));
					setAnchorLabelField(lfu, 17);
					
					addLabelField(lfu);
				}
			} //end for each Lw

		} //end if Lw
	} //end drawScreen
} //end ReserveStatusAlertScreen
