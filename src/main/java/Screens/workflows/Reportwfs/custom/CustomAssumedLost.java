/*
 * Draws up to two labelled verify fields for entries whose ox value is "pc_assumedlost". The row
 * for p0 and the row for p1 are each drawn only when that value is present, and each field is
 * checked through its own verify flow.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomAssumedLost extends BasicScreen 
{

	private DataList entry;

	public CustomAssumedLost(DataList entry) {
		super();
		this.entry = entry;
	}

	protected void drawScreen(){
		// Only the ox test ends the method early; p0 and p1 are then checked separately, so an
		// entry may show both rows, either one, or none.
		if (!Clib.strEqual(getEntryData(entry, "ox"), "pc_assumedlost")) return;
		if (isEntryDataPresent(entry, "p0")) {
			LabelFieldUnit lb = createLabelField("$<payment_type:3u>"); setAnchorLabelField(lb, 13); addLabelField(lb);
			VerifyFieldUnit vfu = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyCreditAcctPTYP", 15); setEntryCodeVerifyField(vfu, entry, "p0"); addVerifyField(vfu);
			newline();	
		}
		// This row uses a different verify flow from the p0 row, so each value is checked against
		// its own list.
		if (isEntryDataPresent(entry, "p1")) {
			LabelFieldUnit lb = createLabelField("$<credit_reason:3u>"); setAnchorLabelField(lb, 13); addLabelField(lb);
			VerifyFieldUnit vfu = createVerifyField("FLOW:Wizards.workflows.Verifywfs.VerifyWithdrawalCRSN", 15); setEntryCodeVerifyField(vfu, entry, "p1"); addVerifyField(vfu);
			newline();	
		}
	}
	
}
