/*
 * Adds a plain labelled write field for p0 when ox equals "search_string" and p0 has data. It uses
 * the same label and field arguments as CustomSearchList, but it attaches no gadget.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSearchString extends BasicScreen {

	private DataList	entry;

	public CustomSearchString (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// Both conditions must hold; otherwise drawScreen draws nothing at all.
		if (Clib.strEqual(getEntryData(entry, "ox"), "search_string")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<search_string:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// Without a gadget, values are entered only by typing.
				WriteFieldUnit write = createWriteField(20, 2500);
				setEntryCodeWriteField(write, entry, "p0");
				addWriteField(write);

				newline();
			}
		}

	}

}
