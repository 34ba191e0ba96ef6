/*
 * Builds the selection form for an entry whose "ox" value is "sellistline", adding one labelled
 * row for each parameter code, p0 through pK, that the entry holds. The DataList handed to the
 * constructor is kept and read in drawScreen, both to pick which rows to show and to bind each
 * input to its code. Every row runs the same sequence: label, anchor at 13, add, create and
 * configure the input, bind it, add it, then newline. The inputs differ by kind: date, number,
 * amount and exchange-rate range wizards, string-list gadgets, policy lists and three-choice radio
 * buttons.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelListline extends BasicScreen {

	/**
	 * Stored by the constructor and used by drawScreen for the ox test, every presence test and
	 * every binding.
	 */
	private DataList entry;
	public SelListline(DataList inent) {
		super();
		entry = inent;
	}
	/**
	 * Nothing is drawn unless ox matches; after that each code is tested on its own, so the screen
	 * shows one row per present code, in the fixed order p0 to pK.
	 */
	protected void drawScreen() {
		// The screen type is decided from the entry itself, so an entry meant for another
		// selection screen yields no rows here.
		if (Clib.strEqual(getEntryData(entry, "ox"), "sellistline")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelField = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(15, 25);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// p0 and p1 are built alike: sizes 15 and 25, DateRangeWizard, and this same
				// allowed-word list with SINGLE_STRING; they differ only in label and code.
				setValidWriteField(writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField, entry, "p0");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField = createLabelField("$<date_modified:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(15, 25);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField, entry, "p1");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit labelField = createLabelField("$<currency:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 5500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.PolicyList_CURR");
				// The policy-list rows p2 and pK pass the separators "|" and "," instead of
				// SINGLE_STRING, and use sizes 20 and 5500 with the policy type named both in the
				// gadget class and after the "*".
				setValidWriteField(writeField, "*CURR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|", ",");
				setEntryCodeWriteField(writeField, entry, "p2");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit labelField = createLabelField("$<quantity:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// p3 and p6 share NumberRangeWizard with sizes 10 and 22 and set no valid-value
				// list.
				WriteFieldUnit writeField = createWriteField(10, 22);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField, entry, "p3");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit labelField = createLabelField("$<P1252:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// The amount rows p4, p5, pA, pB and pC all use AmountRangeWizard with sizes 10
				// and 32, differing only in label and bound code.
				WriteFieldUnit writeField = createWriteField(10, 32);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(writeField, entry, "p4");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit labelField = createLabelField("$<P1168:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(10, 32);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(writeField, entry, "p5");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit labelField = createLabelField("$<discount:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(10, 22);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField, entry, "p6");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit labelField = createLabelField("$<P396:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// The exchange-rate row keeps the second size of 32 used by the amount rows but
				// takes 20 as its first size instead of 10.
				WriteFieldUnit writeField = createWriteField(20, 32);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.ExchangeRateRangeWizard");
				setEntryCodeWriteField(writeField, entry, "p7");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit labelField = createLabelField("$<P395:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// p8, p9 and pD reuse one choice string of three options; the last option has
				// nothing after its ";", unlike the Y and N options.
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p8");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "p9")) {
				LabelFieldUnit labelField = createLabelField("$<P311:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p9");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "pA")) {
				LabelFieldUnit labelField = createLabelField("$<P1251:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(10, 32);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(writeField, entry, "pA");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pB")) {
				LabelFieldUnit labelField = createLabelField("$<P405:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(10, 32);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(writeField, entry, "pB");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pC")) {
				LabelFieldUnit labelField = createLabelField("$<P1169:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(10, 32);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(writeField, entry, "pC");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit labelField = createLabelField("$<P644:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "pD");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "pE")) {
				LabelFieldUnit labelField = createLabelField("$<P844:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// pE, pG and pH share the gadget StringListWithOperator_10 with sizes 20 and 2500,
				// while pF below takes StringListWithOperator_40 with the same sizes.
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(writeField, entry, "pE");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pF")) {
				LabelFieldUnit labelField = createLabelField("$<elist:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_40");
				setEntryCodeWriteField(writeField, entry, "pF");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pG")) {
				LabelFieldUnit labelField = createLabelField("$<created_by:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(writeField, entry, "pG");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pH")) {
				LabelFieldUnit labelField = createLabelField("$<modified_by:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(writeField, entry, "pH");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pI")) {
				LabelFieldUnit labelField = createLabelField("$<ext_info_s:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				// This row keeps the 20 and 2500 sizes of the string-list rows but takes its own
				// gadget class and sets no valid-value list.
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.VEDList_ListlineExtInfo");
				setEntryCodeWriteField(writeField, entry, "pI");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pJ")) {
				LabelFieldUnit labelField = createLabelField("$<P402:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// Also a NumberRangeWizard like p3 and p6, but with 22 as both sizes rather than
				// 10 and 22.
				WriteFieldUnit writeField = createWriteField(22, 22);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField, entry, "pJ");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pK")) {
				LabelFieldUnit labelField = createLabelField("$<datacode_E1:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 5500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.PolicyList_BNDG");
				// Same pattern as p2: the policy type after "*" matches the suffix of the gadget
				// class, and both must change together if the type changes.
				setValidWriteField(writeField, "*BNDG|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|", ",");
				setEntryCodeWriteField(writeField, entry, "pK");
				addWriteField(writeField);
				newline();
			}
		}
	}
}
