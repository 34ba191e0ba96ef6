/*
 * Draws a labelled free-text field bound to entry code "p0" when the entry's "ox" is
 * "new_contract" and "p0" is present; otherwise drawScreen adds nothing. Unlike the location and
 * form screens, the value here is typed, not picked from a verify list.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNewContract extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNewContract(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "new_contract")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit searchOrTextFieldLabel = createLabelField("$<P662:3>");
				setAnchorLabelField(searchOrTextFieldLabel, 13);
				addLabelField(searchOrTextFieldLabel);

				WriteFieldUnit searchOrTextField = createWriteField(20, 60);
				// Typed text lands in "p0" of the entry given to the constructor.
				setEntryCodeWriteField(searchOrTextField, entry, "p0");
				addWriteField(searchOrTextField);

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
