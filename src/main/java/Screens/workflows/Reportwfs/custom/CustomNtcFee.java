/*
 * For an entry whose "ox" is "ntc_fee", draws up to two labelled rows: a text field bound to "p1",
 * then a verify field with source "*BRSN" bound to "p0". Each row depends only on its own code.
 * The "p1" row is drawn above the "p0" row, the reverse of the codes' numeric order.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNtcFee extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNtcFee(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if ( Clib.strEqual(getEntryData(entry, "ox"), "ntc_fee") ) {
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit minimumNoticeFeeTextFieldLabel = createLabelField("$<amount_notice_fee:3>");
				setAnchorLabelField(minimumNoticeFeeTextFieldLabel, 13);
				addLabelField(minimumNoticeFeeTextFieldLabel);

				WriteFieldUnit minimumNoticeFeeTextField = createWriteField(20, 2500);
				// The typed amount is held under "p1" of the entry.
				setEntryCodeWriteField(minimumNoticeFeeTextField, entry, "p1");
				addWriteField(minimumNoticeFeeTextField);

				newline();
			}
			// This is checked apart from "p1", so this row appears even when the fee field does
			// not.
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit assignReasonSelectorLabel = createLabelField("$<bill_reason:3u>");
				setAnchorLabelField(assignReasonSelectorLabel, 13);
				addLabelField(assignReasonSelectorLabel);

				VerifyFieldUnit assignReasonSelector = createVerifyField("*BRSN", 10);
				setEntryCodeVerifyField(assignReasonSelector, entry, "p0");
				addVerifyField(assignReasonSelector);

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
