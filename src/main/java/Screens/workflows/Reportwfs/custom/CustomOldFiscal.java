/*
 * Adds a single fiscal-cycle row to the report options, and only when the entry's "ox" equals
 * "old_fiscal" and entry code p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOldFiscal extends BasicScreen {
	
	private DataList entry;
	
	public CustomOldFiscal(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry,"ox"),"old_fiscal")) {
			LabelFieldUnit casLabelField;
			VerifyFieldUnit casVerifyField;
			
			if (isEntryDataPresent(entry,"p0")) {
				casLabelField = createLabelField("$<P796:3>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				// The verify field is pointed at the BuildFiscalCycleList workflow through the
				// "FLOW:" prefix, and its value is bound to p0.
				casVerifyField = createVerifyField(
					"FLOW:Wizards.workflows.Verifywfs.BuildFiscalCycleList", 10);
				setEntryCodeVerifyField(casVerifyField, entry, "p0");
				addVerifyField(casVerifyField);
			    newline();
			}
		}
	}
}
