/*
 * Adds an order-type row to the report options when the entry's "ox" equals "orderlist" and p0 is
 * present. The screen's simple data "ob" decides which policy-list gadget backs the field.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomOrderList extends BasicScreen {
	
	private DataList entry;
	
	public CustomOrderList(DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry,"ox"),"orderlist")) {
			LabelFieldUnit casLabelField;
			WriteFieldUnit casWriteField;
			
			if (isEntryDataPresent(entry,"p0")) {
				casLabelField = createLabelField("$<P810:3u>");
				setAnchorLabelField(casLabelField, 13);
				addLabelField(casLabelField);
				casWriteField = createWriteField(30,200);
				// "rollsingleord" selects the basic list and "rolldatedord" the dated list. Any
				// other "ob" value falls through to the recurring list.
				if (Clib.strEqual(getSimpleData("ob"), "rollsingleord")) {
					setGadgetWriteField(casWriteField, 
						"Wizards.workflows.Gadgets.PolicyList_BasicOTYP");
				}
				else if (Clib.strEqual(getSimpleData("ob"), "rolldatedord")) {
					setGadgetWriteField(casWriteField, 
						"Wizards.workflows.Gadgets.PolicyList_DatedOTYP");
				}
				else {
					setGadgetWriteField(casWriteField, 
						"Wizards.workflows.Gadgets.PolicyList_RecurringOTYP");
				}
				setEntryCodeWriteField(casWriteField, entry, "p0");
				addWriteField(casWriteField);
			    newline();
			}
		}
	}
}
