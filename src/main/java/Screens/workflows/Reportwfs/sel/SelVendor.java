/*
 * Builds a selection worksheet of vendor report criteria on a BasicScreen, drawing only the rows
 * whose entry codes are present in the DataList handed to the constructor. drawScreen first checks
 * that the list's "ox" entry reads "selvendor" and draws nothing otherwise. Each present code then
 * gets one row: a label anchored at 13, then an input tied to that code in the same list, followed
 * by newline. The input is either a write field, often with a gadget and sometimes a list of valid
 * values, or a radio button group. Rows appear in the order of the if blocks, not in the order of
 * the codes, so moving a block moves its row on screen.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * 
 * Report Vendors Selection Worksheet
 * 
 */
public class SelVendor extends BasicScreen {
	/**
	 * Every decision in drawScreen comes from this list: the "ox" selector, the presence test for
	 * each code, and the code each drawn field is tied to.
	 */
	private DataList entry;

	/**
	 * Only keeps the list; no widgets are made until drawScreen runs.
	 */
	public SelVendor(DataList entryCode) {
		entry = entryCode;
	}

	protected void drawScreen() {
		// When "ox" holds anything but "selvendor", no block below runs and the screen stays
		// empty; SelVendorInfo uses the same guard with its own string.
		if (Clib.strEqual(getEntryData(this.entry, "ox"), "selvendor")) {
			// Every block below follows the same sequence: create the label, anchor it at 13, add
			// it, build and configure the input, add it, then newline to end the row before the
			// next block starts. A code absent from the list gets no row at all, so the codes the
			// caller fills in decide which criteria show.
			if (isEntryDataPresent(this.entry, "p0")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<library:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				// The pair 20, 5500 is shared by every policy-list field on this screen (p0, pD,
				// p8, p9, pA, pE); the 20, 2500 pair goes with the vendor list gadgets and 10, 22
				// with the range wizards.
				WriteFieldUnit writeFldUnit = createWriteField(20, 5500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
				setEntryCodeWriteField(writeFldUnit, entry, "p0");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p1")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<name:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				// Unlike the other gadget fields, p1 is tied to its code before its gadget is set
				// and uses the 20, 70 pair; SelVendorInfo's name row uses the same pair with no
				// gadget.
				WriteFieldUnit writeFldUnit = createWriteField(20, 70);
				setEntryCodeWriteField(writeFldUnit, entry, "p1");
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.SingleVendorNameWizard");
				addWriteField(writeFldUnit);
				newline();
			}
			// pM, pN and pO share the vendor address list gadget and are interleaved with the p5,
			// p6 and p7 number ranges, so the screen alternates address-list and range rows in
			// that order whenever all six codes are present.
			if (isEntryDataPresent(this.entry, "pM")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P34:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 2500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.VEDList_VendorAddr");
				setEntryCodeWriteField(writeFldUnit, entry, "pM");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p5")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P31:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "p5");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pN")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P35:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 2500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.VEDList_VendorAddr");
				setEntryCodeWriteField(writeFldUnit, entry, "pN");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p6")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P32:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "p6");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pO")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P36:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 2500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.VEDList_VendorAddr");
				setEntryCodeWriteField(writeFldUnit, entry, "pO");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p7")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P33:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "p7");
				addWriteField(writeFldUnit);
				newline();
			}
			// pP follows the address-list pattern but points at the EDI address gadget instead.
			if (isEntryDataPresent(this.entry, "pP")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P330:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 2500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.VEDList_VendorEDIAddr");
				setEntryCodeWriteField(writeFldUnit, entry, "pP");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pD")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<electronic_pol:u3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 5500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.PolicyList_ESUB");
				// The valid-value string splits on "|" into three entries, with "," given as the
				// second separator: "*ESUB" first, then two "+"-prefixed entries, each pairing a
				// localized label with a value after ";" (INVALID and EMPTY). The p8, p9, pA and
				// pE fields reuse this shape with only the leading policy type changed.
				setValidWriteField(writeFldUnit, "*ESUB|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFldUnit, entry, "pD");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pL")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<ext_info_s:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 2500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.VEDList_VendorExtInfo");
				setEntryCodeWriteField(writeFldUnit, entry, "pL");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pC")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P402:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "pC");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p2")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P20:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				// Options split on "|", each a localized label then ";" and its value: 1, 2 and 3
				// for the three address choices, and an empty value for the all-of-above choice,
				// which lines up with the empty second argument. p3 and p4 repeat the identical
				// option string.
				RadioButtonUnit radioBtnUnit = createRadioButton(
						"$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3|$<all_of_above:u>;", "", true);
				setEntryCodeRadioButton(radioBtnUnit, entry, "p2");
				addRadioButton(radioBtnUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p3")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P1051:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				RadioButtonUnit radioBtnUnit = createRadioButton(
						"$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3|$<all_of_above:u>;", "", true);
				setEntryCodeRadioButton(radioBtnUnit, entry, "p3");
				addRadioButton(radioBtnUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p4")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P800:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				RadioButtonUnit radioBtnUnit = createRadioButton(
						"$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3|$<all_of_above:u>;", "", true);
				setEntryCodeRadioButton(radioBtnUnit, entry, "p4");
				addRadioButton(radioBtnUnit);
				newline();
			}
			// pB is the only write field here with neither gadget nor valid-value list, so this
			// screen passes whatever is typed to the code without checking it.
			if (isEntryDataPresent(this.entry, "pB")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P224:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 20);
				setEntryCodeWriteField(writeFldUnit, entry, "pB");
				addWriteField(writeFldUnit);
				newline();
			}
			// p8, p9 and pA differ only in label, code and the VGR1, VGR2 or VGR3 policy type used
			// in both the gadget name and the valid string.
			if (isEntryDataPresent(this.entry, "p8")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P480:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 5500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.PolicyList_VGR1");
				setValidWriteField(writeFldUnit, "*VGR1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFldUnit, entry, "p8");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "p9")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P481:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 5500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.PolicyList_VGR2");
				setValidWriteField(writeFldUnit, "*VGR2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFldUnit, entry, "p9");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pA")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P482:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 5500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.PolicyList_VGR3");
				setValidWriteField(writeFldUnit, "*VGR3|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFldUnit, entry, "pA");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pE")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<currency:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(20, 5500);
				setGadgetWriteField(writeFldUnit, "Wizards.workflows.Gadgets.PolicyList_CURR");
				setValidWriteField(writeFldUnit, "*CURR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(writeFldUnit, entry, "pE");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pI")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P814:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				// Same label;value scheme as the address radios: Y, N, and an empty value for the
				// both choice; pJ repeats it.
				RadioButtonUnit radioBtnUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioBtnUnit, entry, "pI");
				addRadioButton(radioBtnUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pJ")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P848:3u>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				RadioButtonUnit radioBtnUnit = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioBtnUnit, entry, "pJ");
				addRadioButton(radioBtnUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pK")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P725:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "pK");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pF")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P722:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "pF");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pG")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P56:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				// pG is the one range row built with AmountRangeWizard; the other 10, 22 rows all
				// use NumberRangeWizard.
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "pG");
				addWriteField(writeFldUnit);
				newline();
			}
			if (isEntryDataPresent(this.entry, "pH")) {
				LabelFieldUnit labelFldUnit = createLabelField("$<P731:3>");
				setAnchorLabelField(labelFldUnit, 13);
				addLabelField(labelFldUnit);
				WriteFieldUnit writeFldUnit = createWriteField(10, 22);
				setGadgetWriteField(writeFldUnit, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeFldUnit, entry, "pH");
				addWriteField(writeFldUnit);
				newline();
			}
		}
	}
}
