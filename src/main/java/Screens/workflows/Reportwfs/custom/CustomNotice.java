/*
 * Draws one checkbox bound to entry code "p8" when the entry's "ox" is "notice" and "p8" is
 * present. Both conditions sit in a single test, so if either fails nothing is added.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNotice extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNotice(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "notice")
				&& isEntryDataPresent(entry, "p8")) {
			CheckBoxUnit printListOnNoticeCheckbox = createCheckBox("N");
			setGridPositionCheckBox(printListOnNoticeCheckbox, 1, -1);
			setLabelCheckBox(printListOnNoticeCheckbox, "$<print_list_on_notice:u>");
			// Ticking or clearing the box is stored under "p8" of the entry.
			setEntryCodeCheckBox(printListOnNoticeCheckbox, entry, "p8");
			addCheckBox(printListOnNoticeCheckbox);

			this.newline();
		}

	}
	// @generate-end:drawScreen

	// @generate-begin:variablesDeclaration
	// Variables declaration - do not modify
	private DataList entry;
	// Variables declaration - do not modify
	// @generate-end:variablesDeclaration

}
