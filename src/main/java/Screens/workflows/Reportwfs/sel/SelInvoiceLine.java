/*
 * Builds a form of optional invoice-line selection prompts, but only when the entry's ox value is
 * selinvline. The constructor keeps the DataList, and drawScreen, an override of BasicScreen,
 * checks a fixed sequence of entry codes. For each code the entry carries, it adds an anchored
 * label, one input control bound to that code, and a line break. Codes the entry lacks produce no
 * row, so the order of the blocks fixes the order of the rows that do appear. An entry with none
 * of the codes yields an empty form.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelInvoiceLine extends BasicScreen {
	/**
	 * Read only inside drawScreen, so the form reflects what the list holds when drawing runs, not
	 * when the screen object was built.
	 */
	private DataList entry;

	/**
	 * No null check is made here; a null entry is passed straight to the lookups in drawScreen.
	 */
	public SelInvoiceLine(DataList entry) {
		this.entry = entry;
	}

	@Override
	protected void drawScreen() {

		// Everything is nested under this one test: for any ox value other than selinvline, no
		// label or control is added and the screen stays blank.
		if (Clib.strEqual(getEntryData(entry, "ox"), "selinvline")) {

			// Each block keeps the same order: presence test, label anchored at 13, control,
			// binding to the same code, add, newline(). A new prompt copied from a block needs all
			// of these steps with its code changed in both places, or it will show under one code
			// and bind to another.
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<library:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// Unlike the pM, pN and pG policy fields, this one gets its gadget but no
				// valid-value list.
				WriteFieldUnit field = createWriteField(20, 5500);
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_AcqLIBR");
				setEntryCodeWriteField(field, entry, "p0");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pM")) {
				LabelFieldUnit label = createLabelField("$<datacode_B1:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(20, 5500);
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_UACS");
				// The list items are separated by |, and , is passed as the second separator. Each
				// + item pairs display text with a code after a semicolon; for example, the second
				// item shows $<invalid:u> and carries INVALID.
				setValidWriteField(field, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(field, entry, "pM");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pN")) {
				LabelFieldUnit label = createLabelField("$<datacode_B2:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(20, 5500);
				// pN uses the same gadget and the same valid list as pM, so the two prompts accept
				// identical input; a change to one list would otherwise make them differ.
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_UACS");
				setValidWriteField(field, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(field, entry, "pN");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pB")) {
				LabelFieldUnit label = createLabelField("$<date_paid:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// The date prompts pB, pK and pL share sizes 15 and 25, the DateRangeWizard and
				// the same four-item list. This list is passed with SINGLE_STRING rather than the
				// two separators the policy lists use.
				WriteFieldUnit field = createWriteField(15, 25);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(field,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
						SINGLE_STRING);
				setEntryCodeWriteField(field, entry, "pB");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pK")) {
				LabelFieldUnit label = createLabelField("$<date_created:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// Same setup as pB, bound to pK.
				WriteFieldUnit field = createWriteField(15, 25);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(field,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
						SINGLE_STRING);
				setEntryCodeWriteField(field, entry, "pK");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pL")) {
				LabelFieldUnit label = createLabelField("$<date_modified:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// Same setup as pB, bound to pL.
				WriteFieldUnit field = createWriteField(15, 25);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(field,
						"+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY",
						SINGLE_STRING);
				setEntryCodeWriteField(field, entry, "pL");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit label = createLabelField("$<status:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// The plain number-range prompts p2, p3, p8 and p9 all use sizes 10 and 22 with
				// the NumberRangeWizard.
				WriteFieldUnit field = createWriteField(10, 22);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p2");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit label = createLabelField("$<num_copies:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 22);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p3");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit label = createLabelField("$<P748:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 22);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p8");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit label = createLabelField("$<P591:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// p1 is the only prompt using the LinkType gadget, with sizes 20 and 1000.
				WriteFieldUnit field = createWriteField(20, 1000);
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.LinkType");
				setEntryCodeWriteField(field, entry, "p1");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p9")) {
				LabelFieldUnit label = createLabelField("$<P711:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 22);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "p9");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pA")) {
				LabelFieldUnit label = createLabelField("$<P49:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// Amount prompts pA, p7, p4, pE and pF share sizes 10 and 32 with the
				// AmountRangeWizard.
				WriteFieldUnit field = createWriteField(10, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(field, entry, "pA");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit label = createLabelField("$<P421:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(field, entry, "p7");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit label = createLabelField("$<P1239:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(field, entry, "p4");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit label = createLabelField("$<P396:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// p5 pairs the ExchangeRateRangeWizard with sizes 20 and 32, wider than the amount
				// fields.
				WriteFieldUnit field = createWriteField(20, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.ExchangeRateRangeWizard");
				setEntryCodeWriteField(field, entry, "p5");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit label = createLabelField("$<P395:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// The three options are split on |. The third, $<both:u>, has nothing after its
				// semicolon, so it carries an empty code next to Y and N. pH, pI and pJ repeat
				// this exact button.
				RadioButtonUnit field = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(field, entry, "p6");
				addRadioButton(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pG")) {
				LabelFieldUnit label = createLabelField("$<tax_policy:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(20, 5500);
				// pG follows the same valid-list layout as pM and pN, with ATAX in place of UACS
				// and its own gadget.
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.PolicyList_ATAX");
				setValidWriteField(field, "*ATAX|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(field, entry, "pG");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pH")) {
				LabelFieldUnit label = createLabelField("$<tax1_exempt:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				RadioButtonUnit field = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(field, entry, "pH");
				addRadioButton(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pI")) {
				LabelFieldUnit label = createLabelField("$<tax2_exempt:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				RadioButtonUnit field = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(field, entry, "pI");
				addRadioButton(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pJ")) {
				LabelFieldUnit label = createLabelField("$<tax3_exempt:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				RadioButtonUnit field = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(field, entry, "pJ");
				addRadioButton(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pE")) {
				LabelFieldUnit label = createLabelField("$<native_calculated_tax:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(field, entry, "pE");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pF")) {
				LabelFieldUnit label = createLabelField("$<vendor_calculated_tax:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(10, 32);
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.AmountRangeWizard");
				setEntryCodeWriteField(field, entry, "pF");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit label = createLabelField("$<ext_info_s:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				// pD uses the VEDList_InvlineExtInfo gadget with sizes 20 and 2500 and no valid
				// list.
				WriteFieldUnit field = createWriteField(20, 2500);
				setGadgetWriteField(field, "Wizards.workflows.Gadgets.VEDList_InvlineExtInfo");
				setEntryCodeWriteField(field, entry, "pD");
				addWriteField(field);

				newline();
			}

			if (isEntryDataPresent(entry, "pO")) {
				LabelFieldUnit label = createLabelField("$<taxed_invline:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit field = createWriteField(20, 2500);
				// pO uses the NumberRangeWizard like p2, but with sizes 20 and 2500 instead of 10
				// and 22.
				setGadgetWriteField(field, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(field, entry, "pO");
				addWriteField(field);

				newline();
			}

		}
	}
}
