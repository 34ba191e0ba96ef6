/*
 * Adds a labelled write field for p0, with the StringList_100 gadget attached, when ox equals
 * "search_list" and p0 has data. The label and field arguments match CustomSearchString; only the
 * gadget differs.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSearchList extends BasicScreen {

	private DataList	entry;

	public CustomSearchList (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// If ox or p0 does not match, the screen is left empty.
		if (Clib.strEqual(getEntryData(entry, "ox"), "search_list")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<search_string:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit write = createWriteField(20, 2500);
				// The gadget is what sets this screen apart from CustomSearchString, whose field
				// is otherwise the same.
				setGadgetWriteField(write, "Wizards.workflows.Gadgets.StringList_100");
				setEntryCodeWriteField(write, entry, "p0");
				addWriteField(write);

				newline();
			}
		}

	}

}
