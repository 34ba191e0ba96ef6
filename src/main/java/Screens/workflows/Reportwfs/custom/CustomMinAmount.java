/*
 * Draws the input rows for one report option entry whose "ox" value is "min_amt": a labelled text
 * field bound to "p1", then checkboxes bound to "p3" and "p4". The constructor only keeps the
 * entry, and drawScreen reads it later. Each row appears only when its own code is present in the
 * entry, and the rows always come in the order p1, p3, p4.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomMinAmount extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomMinAmount(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		// For any other "ox" value nothing is added, so the screen stays empty.
		if (Clib.strEqual(getEntryData(entry, "ox"), "min_amt")) {
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit minimumTextFieldLabel = createLabelField("$<P633:3>");
				setAnchorLabelField(minimumTextFieldLabel, 13);
				addLabelField(minimumTextFieldLabel);

				WriteFieldUnit minimumTextField = createWriteField(20, 2500);
				// Binding the field to "p1" ties what the user types to that code of the entry.
				setEntryCodeWriteField(minimumTextField, entry, "p1");
				addWriteField(minimumTextField);

				newline();
			}
			// This check is separate from the "p1" check, so a missing "p1" does not hide the
			// checkbox rows.
			if (isEntryDataPresent(entry, "p3")) {
				CheckBoxUnit includeManualBillsCheckbox = createCheckBox("N");
				setGridPositionCheckBox(includeManualBillsCheckbox, 1, -1);
				setLabelCheckBox(includeManualBillsCheckbox, "$<P1280>");
				setEntryCodeCheckBox(includeManualBillsCheckbox, entry, "p3");
				addCheckBox(includeManualBillsCheckbox);

				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				CheckBoxUnit includeChargedItemsCheckbox = createCheckBox("N");
				setGridPositionCheckBox(includeChargedItemsCheckbox, 1, -1);
				setLabelCheckBox(includeChargedItemsCheckbox, "$<include_charged_items>");
				setEntryCodeCheckBox(includeChargedItemsCheckbox, entry, "p4");
				addCheckBox(includeChargedItemsCheckbox);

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
