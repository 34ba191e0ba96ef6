/*
 * Builds a selection screen for funding records from a DataList entry: drawScreen checks the
 * entry's ox value and, only when it is "selfunding", adds one labelled row for each entry code
 * that is present. Each row pairs a label with either a write field driven by a range or
 * policy-list gadget, or a radio button group, and passes the entry and the same code it was gated
 * on to that input. Rows appear in the fixed order of the blocks, since each block adds its units
 * and then calls newline(). Codes absent from the entry leave no row.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelFunding extends BasicScreen {

	// instance variables
	private DataList entry;

	/**
	 * Only stores the given DataList; nothing is read or drawn until drawScreen runs.
	 */
	public SelFunding(DataList anEntry) {

		// assign instance variables
		entry = anEntry;
	}

	protected void drawScreen() {

		// Nothing is drawn unless ox equals "selfunding"; any other value leaves this method
		// without adding any units.
		if (Clib.strEqual(getEntryData(entry, "ox"), "selfunding")) {
			if (isEntryDataPresent(entry, "pB")) {
				LabelFieldUnit identifier = createLabelField("$<library:3u>");
				setAnchorLabelField(identifier, 13);
				addLabelField(identifier);
				// Only the library field uses the 20 and 5500 arguments and the PolicyList_AcqLIBR
				// gadget; the other write fields here use smaller pairs.
				WriteFieldUnit library = createWriteField(20, 5500);
				setGadgetWriteField(library, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
				setEntryCodeWriteField(library, entry, "pB");
				addWriteField(library);
				newline();
			}
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<type:3u>");
				// Anchored at 12, where every other label in this method uses 13.
				setAnchorLabelField(label, 12);
				addLabelField(label);
				// Options are label;code pairs split by "|": codes 0 to 3, then a last option with
				// nothing after its semicolon. The third argument is false here but true for the
				// pD group below.
				RadioButtonUnit choices = createRadioButton(
						"$<single_funding>;0|$<multiple_funding>;1|$<percent_split>;2|$<amount_split>;3|$<all_of_above:u>;",
						"", false);
				setEntryCodeRadioButton(choices, entry, "p0");
				addRadioButton(choices);
				newline();
			}
			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit labelfield_P1152 = createLabelField("$<P1152:3>");
				setAnchorLabelField(labelfield_P1152, 13);
				addLabelField(labelfield_P1152);
				// Whatever the variable name says, this field gets the same amount-range gadget
				// and 10, 32 arguments as p8, p9, pA and pE.
				WriteFieldUnit startDate = createWriteField(10, 32);
				setGadgetWriteField(startDate,
						"com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(startDate, entry, "p7");
				addWriteField(startDate);
				newline();
			}
			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit labelField_P44 = createLabelField("$<P44:3>");
				setAnchorLabelField(labelField_P44, 13);
				addLabelField(labelField_P44);
				WriteFieldUnit p8 = createWriteField(10, 32);
				setGadgetWriteField(p8, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(p8, entry, "p8");
				addWriteField(p8);
				newline();
			}
			if (isEntryDataPresent(entry, "p9")) {
				LabelFieldUnit labelField_P47 = createLabelField("$<P47:3>");
				setAnchorLabelField(labelField_P47, 13);
				addLabelField(labelField_P47);
				WriteFieldUnit p9 = createWriteField(10, 32);
				setGadgetWriteField(p9, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(p9, entry, "p9");
				addWriteField(p9);
				newline();
			}

			if (isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit label = createLabelField("$<P309:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);
				// Offers codes Y and N plus a both option with no code after its semicolon; the
				// third argument is true, unlike the p0 group.
				RadioButtonUnit multiperiod = createRadioButton(
						"$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(multiperiod, entry, "pD");
				addRadioButton(multiperiod);
				newline();
			}

			if (isEntryDataPresent(entry, "pA")) {
				LabelFieldUnit label = createLabelField("$<P1149:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);
				WriteFieldUnit pA = createWriteField(10, 32);
				setGadgetWriteField(pA, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(pA, entry, "pA");
				addWriteField(pA);
				newline();
			}

			if (isEntryDataPresent(entry, "pC")) {
				LabelFieldUnit labelField_pC = createLabelField("$<date_paid:3u>");
				setAnchorLabelField(labelField_pC, 13);
				addLabelField(labelField_pC);
				// This is the only date field here. It uses 15 and 25 and the date-range gadget,
				// and it is also given a list of four "+"-prefixed keyword entries in
				// SINGLE_STRING form.
				WriteFieldUnit date1 = createWriteField(15, 25);
				setGadgetWriteField(date1, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(date1,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
						SINGLE_STRING);
				setEntryCodeWriteField(date1, entry, "pC");
				addWriteField(date1);
				newline();
			}
			if (isEntryDataPresent(entry, "pE")) {
				LabelFieldUnit labelField_P53 = createLabelField("$<P53:3>");
				setAnchorLabelField(labelField_P53, 13);
				addLabelField(labelField_P53);
				WriteFieldUnit pE = createWriteField(10, 32);
				setGadgetWriteField(pE, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(pE, entry, "pE");
				addWriteField(pE);
				newline();
			}
			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit labelField_P748 = createLabelField("$<P748:3>");
				setAnchorLabelField(labelField_P748, 13);
				addLabelField(labelField_P748);
				// The p6 field and the p1 through p5 fields all take the number-range gadget with
				// 10 and 22, a smaller pair than the 10 and 32 of the amount-range fields.
				WriteFieldUnit p6 = createWriteField(10, 22);
				setGadgetWriteField(p6, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(p6, entry, "p6");
				addWriteField(p6);
				newline();
			}

			// Within the number-range run the rows go p6, p1, p2, p3, p4, p5, following block
			// order rather than code order.
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit label1 = createLabelField("$<num_copies:3u>");
				setAnchorLabelField(label1, 13);
				addLabelField(label1);
				WriteFieldUnit copies = createWriteField(10, 22);
				setGadgetWriteField(copies, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(copies, entry, "p1");
				addWriteField(copies);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit label1 = createLabelField("$<num_copy_received:3>");
				setAnchorLabelField(label1, 13);
				addLabelField(label1);
				WriteFieldUnit copiesReceived = createWriteField(10, 22);
				setGadgetWriteField(copiesReceived, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(copiesReceived, entry, "p2");
				addWriteField(copiesReceived);
				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit labelField_P710 = createLabelField("$<P710:3>");
				setAnchorLabelField(labelField_P710, 13);
				addLabelField(labelField_P710);
				WriteFieldUnit p3 = createWriteField(10, 22);
				setGadgetWriteField(p3, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(p3, entry, "p3");
				addWriteField(p3);
				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit labelField_P717 = createLabelField("$<P717:3u>");
				setAnchorLabelField(labelField_P717, 13);
				addLabelField(labelField_P717);
				WriteFieldUnit p4 = createWriteField(10, 22);
				setGadgetWriteField(p4, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(p4, entry, "p4");
				addWriteField(p4);
				newline();
			}
			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit labelField_P856 = createLabelField("$<P856:3>");
				setAnchorLabelField(labelField_P856, 13);
				addLabelField(labelField_P856);
				WriteFieldUnit p5 = createWriteField(10, 22);
				setGadgetWriteField(p5, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(p5, entry, "p5");
				addWriteField(p5);
				newline();
			}
		}
	}
}
