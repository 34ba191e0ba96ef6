/*
 * Builds the cancel-selection form of a report workflow, and draws it only when the entry's "ox"
 * key equals "selcancel". Each row pairs a label with a write field linked to one entry key, and
 * appears only when that key is present. Four of the six rows are date ranges that share one
 * gadget and one list of accepted keywords.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelCancel extends BasicScreen {
	/**
	 * Entry list given at construction, read for "ox" and linked to every row's input.
	 */
	private DataList entry;
	
	public SelCancel(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen(){
		// Any other "ox" value leaves the form empty.
		if(Clib.strEqual(getEntryData(entry, "ox"), "selcancel")){
			if(isEntryDataPresent(entry,"p0")){
				LabelFieldUnit label_obj1 = createLabelField("$<P845:3>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(20,2500);
				// Gadget class names here are plain strings that the compiler does not check, so a
				// renamed gadget class is only noticed at run time.
				setGadgetWriteField(writeFieldUnit_obj1,"Wizards.workflows.Gadgets.StringListWithOperator_30");
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p0");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
			// Rows are laid out in code order, not key order, so the p5 date row is drawn above
			// the p2, p6 and p1 rows.
			if(isEntryDataPresent(entry,"p5")){
				LabelFieldUnit label_obj1 = createLabelField("$<date_created:3u>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit_obj1,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// Besides dates, the field accepts TODAY, NEVER, NO CHANGE and ANY, each written
				// as label;code and separated by "|". SINGLE_STRING is a constant this class
				// inherits. The p2, p6 and p1 rows repeat this list word for word, so any change
				// to the keywords must be made in all four places.
				setValidWriteField(writeFieldUnit_obj1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p5");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
			if(isEntryDataPresent(entry,"p2")){
				LabelFieldUnit label_obj1 = createLabelField("$<P257:3u>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit_obj1,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeFieldUnit_obj1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p2");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
			if(isEntryDataPresent(entry,"p6")){
				LabelFieldUnit label_obj1 = createLabelField("$<date_modified:3u>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit_obj1,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeFieldUnit_obj1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p6");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
			if(isEntryDataPresent(entry,"p1")){
				LabelFieldUnit label_obj1 = createLabelField("$<P239:3u>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit_obj1,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeFieldUnit_obj1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p1");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
			if(isEntryDataPresent(entry,"p3")){
				LabelFieldUnit label_obj1 = createLabelField("$<P147:3u>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(20,1000);
				// The reason row uses its own gadget and sets no valid-value list, so none of the
				// date keywords apply to it.
				setGadgetWriteField(writeFieldUnit_obj1,"Wizards.workflows.Gadgets.CancelReason");
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p3");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
			if(isEntryDataPresent(entry,"p4")){
				LabelFieldUnit label_obj1 = createLabelField("$<P703:3>");
				setAnchorLabelField(label_obj1, 13);
				addLabelField(label_obj1);
				// The last row takes a number range through the platform's number-range gadget,
				// with the same field arguments as the number rows of the sibling selection
				// screens.
				WriteFieldUnit writeFieldUnit_obj1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit_obj1,"com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit_obj1,entry,"p4");
				addWriteField(writeFieldUnit_obj1);
				newline();
			}
		}
	}
}
