/*
 * Draws a three-row selection form when the entry's "ox" value is "selbound", with one row for
 * each of the codes p0, p1 and p2 that carries data. The rows follow the same pattern used
 * elsewhere: label anchored at 13, then a write field bound to the code, then newline.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelBound extends BasicScreen {
	
	/**
	 * Entry read by drawScreen for the "ox" check, the presence checks and the field bindings.
	 */
	private DataList entry;

	public SelBound(DataList entry) {
		this.entry = entry;
		
	}

	@Override
	protected void drawScreen() {
		
		// Any other "ox" value leaves the screen empty.
		if (Clib.strEqual(getEntryData(entry, "ox"),"selbound")){
			
			if (isEntryDataPresent(entry, "p0")){
				LabelFieldUnit labelField_0 = createLabelField("$<library:3u>");
				setAnchorLabelField(labelField_0, 13);
				addLabelField(labelField_0);
				WriteFieldUnit writeField_0 = createWriteField(20, 5500);
				setGadgetWriteField(writeField_0, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				setValidWriteField(writeField_0, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|",",");
				setEntryCodeWriteField(writeField_0, entry, "p0");
				addWriteField(writeField_0);
				newline();
			}
			
			// Date row using the shared date-range gadget and the TODAY, NEVER, NO CHANGE and ANY
			// list.
			if (isEntryDataPresent(entry, "p1")){
				LabelFieldUnit labelField_1 = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelField_1, 13);
				addLabelField(labelField_1);
				WriteFieldUnit writeField_1 = createWriteField(15, 25);
				setGadgetWriteField(writeField_1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField_1, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeField_1, entry, "p1");
				addWriteField(writeField_1);
				newline();
			}
			

			if (isEntryDataPresent(entry, "p2")){
				LabelFieldUnit labelField_2 = createLabelField("$<P220:3>");
				setAnchorLabelField(labelField_2, 13);
				addLabelField(labelField_2);
				// Has its own sizes, 20 and 2500, and no valid-value list; only the operator
				// string-list gadget constrains the input.
				WriteFieldUnit writeField_2 = createWriteField(20, 2500);
				setGadgetWriteField(writeField_2, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(writeField_2, entry, "p2");
				addWriteField(writeField_2);
				newline();
			}
		}
	}

}
