/*
 * Draws one checkbox bound to "p0" when the entry's "ox" is "ntccount" and that code is present.
 * Both conditions are in one combined test, so if either fails the screen stays empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNtcCount extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNtcCount(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"),"ntccount") &&
				isEntryDataPresent(entry, "p0")) {
			CheckBoxUnit clearListNoticeCheckbox = createCheckBox("N");
			setGridPositionCheckBox(clearListNoticeCheckbox, 1, -1);
			setLabelCheckBox(clearListNoticeCheckbox, "$<P215>");
			setEntryCodeCheckBox(clearListNoticeCheckbox, entry, "p0");
			// The box state is stored under "p0" of the entry.
			addCheckBox(clearListNoticeCheckbox);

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
