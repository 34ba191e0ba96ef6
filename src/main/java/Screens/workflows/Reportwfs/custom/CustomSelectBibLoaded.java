/*
 * Draws up to two checkboxes, bound to p0 and p1, each starting at "N". Both are drawn only when
 * ox equals "selectionloaded", and each one also needs its own entry to have data.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSelectBibLoaded extends BasicScreen {

	private DataList	entry;

	public CustomSelectBibLoaded (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// One ox test covers both checkboxes; with no match, neither is drawn.
		if (Clib.strEqual(getEntryData(entry, "ox"), "selectionloaded")) {
			if (isEntryDataPresent(entry, "p0")) {
				CheckBoxUnit checkbox = createCheckBox("N");
				setLabelCheckBox(checkbox, "$<P896>");
				// Unlike CustomSelCash, no grid position is set, so each checkbox keeps its
				// default placement.
				setEntryCodeCheckBox(checkbox, entry, "p0");
				addCheckBox(checkbox);
				newline();
			}

			// This test is separate from the p0 test, so p1 can appear without p0.
			if (isEntryDataPresent(entry, "p1")) {
				CheckBoxUnit checkbox = createCheckBox("N");
				setLabelCheckBox(checkbox, "$<print_flat_selectionlists:3u>");
				setEntryCodeCheckBox(checkbox, entry, "p1");
				addCheckBox(checkbox);
				newline();
			}
		}

	}

}
