/*
 * Draws a labelled text field bound to entry code "p0" for an entry whose "ox" is "new_amount".
 * Any other entry, or one without "p0", gets no fields. The field is created with arguments 10 and
 * 22, smaller than the 20 and 2500 used on the minimum-amount screens.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNewAmount extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNewAmount(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if ( Clib.strEqual(getEntryData(entry, "ox"),"new_amount") ) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit amountTextFieldLabel = createLabelField("$<P54:3>");
				setAnchorLabelField(amountTextFieldLabel, 13);
				addLabelField(amountTextFieldLabel);

				WriteFieldUnit amountTextField = createWriteField(10, 22);
				// Input is stored under "p0" of the constructor's entry.
				setEntryCodeWriteField(amountTextField, entry, "p0");
				addWriteField(amountTextField);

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
