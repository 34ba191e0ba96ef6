/*
 * For an entry whose "ox" is "new_location", draws up to two labelled verify fields: one bound to
 * "p0" with source "*LIBR" and one bound to "p1" with source "*LOCN". Each row is drawn only when
 * its own code is present. An entry may therefore show either row, both or neither, with "p0"
 * always above "p1".
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNewLocation extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNewLocation(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "new_location")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit searchOrTextFieldLabel = createLabelField("$<P666:3>");
				setAnchorLabelField(searchOrTextFieldLabel, 13);
				addLabelField(searchOrTextFieldLabel);

				VerifyFieldUnit searchOrTextField = createVerifyField("*LIBR", 10);
				setEntryCodeVerifyField(searchOrTextField, entry, "p0");
				addVerifyField(searchOrTextField);

				newline();
			}
			// This check is separate from the "p0" check, so a missing "p0" does not hide this
			// row.
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit searchOrTextFieldLabelLoc = createLabelField("$<P665:3>");
				setAnchorLabelField(searchOrTextFieldLabelLoc, 13);
				addLabelField(searchOrTextFieldLabelLoc);

				VerifyFieldUnit searchOrTextFieldLoc = createVerifyField("*LOCN", 10);
				setEntryCodeVerifyField(searchOrTextFieldLoc, entry, "p1");
				addVerifyField(searchOrTextFieldLoc);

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
