/*
 * Adds a plain write field for entry code p0 when ox equals "school_code" and p0 has data. It
 * carries the same label as CustomSchool, but it has no gadget and different field arguments.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSchoolCode extends BasicScreen {

	private DataList	entry;

	public CustomSchoolCode (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// Both the ox match and p0's presence are needed; if either fails, nothing is drawn.
		if (Clib.strEqual(getEntryData(entry, "ox"), "school_code")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<P1031:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// No gadget is attached here, so the field takes only typed input.
				WriteFieldUnit write = createWriteField(14, 13);
				setEntryCodeWriteField(write, entry, "p0");
				addWriteField(write);

				newline();
			}
		}

	}

}
