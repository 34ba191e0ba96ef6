/*
 * Adds a single fund row to the report options when the entry's "ox" equals "order_fund" and entry
 * code p0 is present.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrderFund extends BasicScreen {
	
	private DataList entry;
	
	public CustomOrderFund(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry,"ox"),"order_fund")) {
			LabelFieldUnit casLabelField;
			WriteFieldUnit casWriteField;
			
			if (isEntryDataPresent(entry,"p0")) {
				casLabelField = createLabelField("$<P816:3>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casWriteField = createWriteField(20,20);
				// The write field is linked to the SingleFundWizard gadget class, and its value is
				// also bound to entry code p0.
				setGadgetWriteField(casWriteField,
					"Wizards.workflows.Gadgets.SingleFundWizard");
				setEntryCodeWriteField(casWriteField, entry, "p0");				
				addWriteField(casWriteField);
				newline();
			}
		}
	}
}
