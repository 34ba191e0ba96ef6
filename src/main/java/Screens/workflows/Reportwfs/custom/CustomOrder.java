/*
 * Adds one order-type row to the report options when the entry's "ox" equals "order" and entry
 * code p0 is present; otherwise drawScreen adds nothing.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrder extends BasicScreen {
	
	private DataList entry;
	
	public CustomOrder(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry,"ox"),"order")) {
			LabelFieldUnit casLabelField;
			VerifyFieldUnit casVerifyField;
			
			if (isEntryDataPresent(entry,"p0")) {
				casLabelField = createLabelField("$<P810:3u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				// Here the verify source is the "*OTYP" name rather than a FLOW: workflow, and the
				// field's value is stored under p0.
				casVerifyField = createVerifyField("*OTYP", 10);
				setEntryCodeVerifyField(casVerifyField, entry, "p0");
				addVerifyField(casVerifyField);
			    newline();
			}
		}
	}
}
