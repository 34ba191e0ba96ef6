/*
 * Builds the catalog selection form of a report workflow, and draws it only when the entry's "ox"
 * key equals "selcatalog". Every row pairs a label with one input linked to a single entry key,
 * and a row is drawn only when that key is present. The rows come in four kinds: policy-list
 * fields with INVALID and EMPTY choices, yes/no/both radio buttons, date ranges with keyword
 * values, and number ranges. A kind's rows repeat the same calls and differ only in label and key.
 * On screen, the rows follow code order rather than key order.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelCatalog extends BasicScreen {
	/**
	 * Entry list given at construction. drawScreen reads "ox" from it and links each row's input
	 * to one of its keys.
	 */
	private DataList entry;
	
	public SelCatalog(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen(){
		
		// Any other "ox" value adds no rows, leaving the form empty.
		if(Clib.strEqual(getEntryData(entry, "ox"), "selcatalog")){
			if(isEntryDataPresent(entry,"p2")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<format:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				// The format field is a write field backed by a policy-list gadget, named by a
				// class-name string that the compiler does not check.
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,5500);
				setGadgetWriteField(writeFieldUnit1, "Wizards.workflows.Gadgets.PolicyList_CatalogFORM");
				// Valid values are "|"-separated: the "*FORM:7" list, then INVALID and EMPTY
				// written as label;code. The platform receives "|" and "," as the separators.
				setValidWriteField(writeFieldUnit1, "*FORM:7|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFieldUnit1,entry, "p2");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The pE and pG rows are radio groups with the same three choices, separated by "|"
			// and written as label;code, with Y and N as the first two codes.
			if(isEntryDataPresent(entry,"pE")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P19:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				RadioButtonUnit radioButtonUnit1 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton(radioButtonUnit1, entry, "pE");
				addRadioButton(radioButtonUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pG")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<review_record:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				RadioButtonUnit radioButtonUnit1 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton(radioButtonUnit1, entry, "pG");
				addRadioButton(radioButtonUnit1);
				newline();
			}
			// The p9 and pH rows make the same calls and show the same label, and differ only in
			// key, so the two rows look alike on screen and each must be edited on its own.
			if(isEntryDataPresent(entry,"p9")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit1,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// Besides dates, the field accepts TODAY, NEVER, NO CHANGE and ANY. The same list
				// is repeated in each date row (p9, pH, pA, pB), so a change to it must be made in
				// all four.
				setValidWriteField(writeFieldUnit1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit1,entry,"p9");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pH")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit1,"com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeFieldUnit1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit1,entry,"pH");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The pC and pD rows both draw on the "*UACS" policy list, using the same gadget and
			// valid list. Only the label and key differ.
			if(isEntryDataPresent(entry,"pC")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<created_by:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,5500);
				setGadgetWriteField(writeFieldUnit1, "Wizards.workflows.Gadgets.PolicyList_UACS");
				setValidWriteField(writeFieldUnit1, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFieldUnit1, entry, "pC");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The pA and pB date rows sit between the two user rows, so the on-screen order is pC,
			// pA, pB, pD. That order comes from the code alone.
			if(isEntryDataPresent(entry,"pA")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<D162:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeFieldUnit1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit1, entry, "pA");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pB")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<date_modified:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(15,25);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeFieldUnit1,"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",SINGLE_STRING);
				setEntryCodeWriteField(writeFieldUnit1, entry, "pB");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pD")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<modified_by:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(20,5500);
				setGadgetWriteField(writeFieldUnit1, "Wizards.workflows.Gadgets.PolicyList_UACS");
				setValidWriteField(writeFieldUnit1, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFieldUnit1, entry, "pD");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// From here, ten rows (pJ, p1, p5, p4, pF, p7, pI, p6, p3, p0) each take a number
			// range through the same gadget and field arguments. Keys that are absent are skipped
			// without leaving a gap, since newline is only called inside each block.
			if(isEntryDataPresent(entry,"pJ")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<pub_year:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "pJ");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The p1 row repeats the pJ row's label, so when both keys are present, two rows with
			// the same label appear one above the other.
			if(isEntryDataPresent(entry,"p1")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<pub_year:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p1");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p5")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P742:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p5");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p4")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P694:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p4");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pF")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P714:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "pF");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p7")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P776:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p7");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"pI")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P781:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "pI");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The p6 row reuses the label of the pI row just above it. Only the entry key tells
			// the two inputs apart.
			if(isEntryDataPresent(entry,"p6")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P781:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p6");
				addWriteField(writeFieldUnit1);
				newline();
			}
			if(isEntryDataPresent(entry,"p3")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P551:3>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p3");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The status row comes last among the number rows even though its key is p0. Moving it
			// means moving the whole block.
			if(isEntryDataPresent(entry,"p0")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<status:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				WriteFieldUnit writeFieldUnit1 = createWriteField(10,22);
				setGadgetWriteField(writeFieldUnit1, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFieldUnit1, entry, "p0");
				addWriteField(writeFieldUnit1);
				newline();
			}
			// The last two rows, p8 and pK, are radio groups with the same three choices as pE and
			// pG, and are drawn after all the number rows.
			if(isEntryDataPresent(entry,"p8")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<P620:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				RadioButtonUnit radioButtonUnit1 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton(radioButtonUnit1, entry, "p8");
				addRadioButton(radioButtonUnit1);
				newline();
			}
			// Placed last, so when pK is present the shadowed choice is the bottom row of the
			// form.
			if(isEntryDataPresent(entry,"pK")){
				LabelFieldUnit labelFieldUnit1 = createLabelField("$<shadowed:3u>");
				setAnchorLabelField(labelFieldUnit1, 13);
				addLabelField(labelFieldUnit1);
				RadioButtonUnit radioButtonUnit1 = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;","",true);
				setEntryCodeRadioButton(radioButtonUnit1, entry, "pK");
				addRadioButton(radioButtonUnit1);
				newline();
			}
		}
	}
}
