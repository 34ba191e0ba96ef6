/*
 * Draws a labelled text field bound to entry code "p0" for an entry whose "ox" is "num_of_copies",
 * when "p0" is present. A MinMax gadget built from 1, 10 and 1 is attached before the entry
 * binding and before the field is added.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.builtin.gadgets.Wizards.MinMax;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNumberOfCopies extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNumberOfCopies(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "num_of_copies")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit copyNumberLabel = createLabelField("$<number_of_copies:3>");
				setAnchorLabelField(copyNumberLabel, 13);
				addLabelField(copyNumberLabel);

				WriteFieldUnit copyNumber = createWriteField(20, 1000);
				//define the possible range for the value
				setGadgetWriteField(copyNumber, new MinMax(1,10,1));
				// The typed count is stored under "p0" of the constructor's entry.
				setEntryCodeWriteField(copyNumber, entry, "p0");
				addWriteField(copyNumber);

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
