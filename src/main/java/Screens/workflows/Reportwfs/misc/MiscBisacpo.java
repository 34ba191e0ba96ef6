package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Holds the GUI components for Misc>BISAC
 *
 */
public class MiscBisacpo extends BasicScreen {

	private DataList entry;

	// Define constructor MiscBisacpo
	public MiscBisacpo(DataList e) {
		entry = e;
	}
	
	protected void drawScreen() {
		String entryCode = getEntryData(entry, "ox");
		// Only the "bisacpo" entry code draws the update checkbox, which defaults to "N".
		if (Clib.strEqual(entryCode, "bisacpo")) {
			// checkbox for updating bisac subjects
			if (isEntryDataPresent(entry, "p0")) {
				//set position of the checkboxes
				CheckBoxUnit labelCheckBox = createCheckBox("N");
				// The -1 column value lets the platform choose the position on row 1.
				setGridPositionCheckBox(labelCheckBox, 1, -1);
				setLabelCheckBox(labelCheckBox, "$<update:u>");
				setEntryCodeCheckBox(labelCheckBox, entry, "p0");
				
				addCheckBox(labelCheckBox);

				newline();
			}
		}
	}
}
