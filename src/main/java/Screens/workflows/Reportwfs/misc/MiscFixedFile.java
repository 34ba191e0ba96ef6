/*
 * For entry code "fixedfile", draws a single check box bound to p0 that starts at "N", and only
 * when p0 is present; any other entry code draws nothing.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class holds the states components to displays the options available
 * for Misc>Fixed-length file
 *
 */
public class MiscFixedFile extends BasicScreen {

	private DataList entry;

	public MiscFixedFile(DataList e) {
		this.entry = e;
	}

	protected void drawScreen() {
		String entryCode = getEntryData(entry, "ox");
		if (Clib.strEqual(entryCode, "fixedfile")) {
			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit labelCheckBox2 = createCheckBox("N");
				// Grid size of 2 by 1 is set before the box is labelled and added.
				setGridSizeCheckBox(labelCheckBox2, 2, 1);
				setLabelCheckBox(labelCheckBox2, "$<generate_pipe_delimited_output:u>");
				setEntryCodeCheckBox(labelCheckBox2, entry, "p0");

				addCheckBox(labelCheckBox2);
				newline();

			}
		}
	}

}
