/*
 * Draws a labelled text field bound to entry code "p0" for an entry whose "ox" is "nitem_id", when
 * "p0" is present. The field is set to upper case and given a gadget; both are applied before the
 * entry binding and before the field is added.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNitemId extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNitemId(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "nitem_id")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit itemId10LabelField = createLabelField("$<P537:3>");
				setAnchorLabelField(itemId10LabelField, 13);
				addLabelField(itemId10LabelField);

				WriteFieldUnit itemId10TextField = createWriteField(40, 10000);
				upperCaseWriteField(itemId10TextField);
				// The gadget is given as a class name string rather than as an object, unlike the
				// MinMax gadget on the copies screen.
				setGadgetWriteField(itemId10TextField, "Wizards.workflows.Gadgets.SpineIDs");
				setEntryCodeWriteField(itemId10TextField, entry, "p0");
				addWriteField(itemId10TextField);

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
