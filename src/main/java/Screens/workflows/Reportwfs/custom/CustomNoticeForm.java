/*
 * Draws a labelled verify field bound to entry code "p0", with source "*FORM", when the entry's
 * "ox" is "noticeform" and "p0" is present. Any other entry leaves the screen empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNoticeForm extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNoticeForm(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "noticeform")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit searchOrTextFieldLabel = createLabelField("$<P679:3>");
				setAnchorLabelField(searchOrTextFieldLabel, 13);
				addLabelField(searchOrTextFieldLabel);

				VerifyFieldUnit searchOrTextField = createVerifyField("*FORM", 10);
				// The picked value is written back under "p0" of the constructor's entry.
				setEntryCodeVerifyField(searchOrTextField, entry, "p0");
				addVerifyField(searchOrTextField);

				newline();
			}

		}

	}
	// @generate-end:drawScreen

	// @generate-begin:variablesDeclaration
	// Variables declaration - do not modify
	private DataList entry;
	// Variables declaration - do not modify
	// @generate-end:variablesDeclaration

}
