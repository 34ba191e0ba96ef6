/*
 * Draws the "p0" input of a "new_fiscal" entry and chooses its kind from simple data "ob", read
 * when the screen is drawn. When "ob" is "rolloverfund" or "rollovervendor" the row is a plain
 * text field. For any other value it is an editable verify field whose list comes from a named
 * workflow. Either way the value is bound to "p0", so the entry ends up with the same code
 * whichever field is shown.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNewFiscal extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNewFiscal(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "new_fiscal")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit searchOrTextFieldLabel = createLabelField("$<P663:3>");
				setAnchorLabelField(searchOrTextFieldLabel, 13);
				addLabelField(searchOrTextFieldLabel);

				// if fund rollover or vendor rollover,
				// add text field, not verify field
				if (Clib.strEqual(getSimpleData("ob"), "rolloverfund")
						|| Clib.strEqual(getSimpleData("ob"), "rollovervendor")) {
					WriteFieldUnit searchOrTextField = createWriteField(5, 5);
					setEntryCodeWriteField(searchOrTextField, entry, "p0");
					addWriteField(searchOrTextField);
				} else {
					VerifyFieldUnit searchOrTextField = createVerifyField("FLOW:Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
					// This is the only verify field in these screens that is marked editable.
					setEditableVerifyField(searchOrTextField);
					setEntryCodeVerifyField(searchOrTextField, entry, "p0");
					addVerifyField(searchOrTextField);
				}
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
