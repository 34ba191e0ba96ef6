/*
 * Draws one labelled text field bound to entry code "p1", but only for an entry whose "ox" value
 * is "min_amt2" and only when "p1" is present. Otherwise drawScreen adds nothing. It repeats the
 * first row of the "min_amt" screen with a different label.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomMinAmount2 extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomMinAmount2(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if ( Clib.strEqual(getEntryData(entry, "ox"), "min_amt2") ) {
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit minimumTextFieldLabel = createLabelField("$<min_amt_owed:3>");
				setAnchorLabelField(minimumTextFieldLabel, 13);
				addLabelField(minimumTextFieldLabel);

				WriteFieldUnit minimumTextField = createWriteField(20, 2500);
				// Whatever is typed is held under "p1" of the entry given to the constructor.
				setEntryCodeWriteField(minimumTextField, entry, "p1");
				addWriteField(minimumTextField);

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
