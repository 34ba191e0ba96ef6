/*
 * Builds a selection screen of optional input rows, each bound to one key of a shared DataList,
 * but only when that list's "ox" value equals "selserctl". The constructor stores the DataList,
 * and drawScreen, which overrides BasicScreen, reads it to decide which rows appear and binds each
 * created unit back to the key it was checked under. Rows are emitted in the fixed order of the if
 * blocks, so block order is screen order. Each row is a label plus either a write field tied to a
 * gadget class or a radio button; keys p7, p8 and p9 instead share one group box.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Subclass of BasicScreen whose whole behaviour is the drawScreen override; every label, field,
 * radio button and group box is built through helpers inherited from BasicScreen.
 */
public class SelSerialCtl extends BasicScreen {

	/**
	 * Entry data supplied at construction: its "ox" value switches the whole screen on or off, and
	 * its keys decide which rows exist. Only the reference is held, and drawScreen reads it when
	 * it runs, not when the object is built.
	 */
	private DataList entry;

	/**
	 * No checking happens here; a list whose "ox" value is anything other than "selserctl" still
	 * constructs, and drawScreen then adds no rows for it.
	 */
	public SelSerialCtl(DataList entry) {
		this.entry = entry;
	}

	/**
	 * Every row follows one recipe: create a label, anchor it with 13, add it, create the input
	 * unit, configure its gadget and optional valid-value spec, bind it to its entry key, add it,
	 * then call newline(). Each block keeps this order, label first.
	 */
	@Override
	protected void drawScreen() {
		// The whole screen is gated on this comparison. Example: with ox set to selserctl and only
		// p0 and pa present, exactly two rows are drawn, the p0 policy-list field and the pa radio
		// button; with any other ox value nothing is drawn.
		if (Clib.strEqual(getEntryData(this.entry, "ox"), "selserctl")) {
			// Presence of a key, not its content, decides whether its row exists; for absent keys
			// the row is skipped entirely.
			if (isEntryDataPresent(this.entry, "p0")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<library:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				// Every PolicyList row in this method (p0, p1, p2, p3, pS, pB, pd, pf) passes the
				// same 20, 5500 sizes.
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				// The gadget is named by a plain class-name string, so the compiler cannot check
				// it.
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_LIBR");
				// The spec is split on "|": the first item, "*LIBR", carries the same suffix as
				// the gadget name, and each later item pairs a label token with a literal
				// (INVALID, EMPTY) after ";". The policy rows that follow repeat this shape with
				// only the suffix changed, always keeping the "|" and "," separators.
				setValidWriteField(all_ctl_wf, "*LIBR|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				// Binds the field to "p0", the same key the presence check used; if the two keys
				// in a block drift apart, the row would appear for one key while being bound to
				// another.
				setEntryCodeWriteField(all_ctl_wf, this.entry, "p0");
				addWriteField(all_ctl_wf);
				// Each block ends with newline() so that the next block begins its own row.
				newline();
			}

			if (isEntryDataPresent(this.entry, "p1")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<status:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_SCST");
				setValidWriteField(all_ctl_wf, "*SCST|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "p1");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "p2")) {
				// Label tokens such as "$<P159:1>" are passed through unchanged; this class never
				// resolves them.
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P159:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_SCT1");
				setValidWriteField(all_ctl_wf, "*SCT1|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "p2");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "p3")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P160:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_SCT2");
				setValidWriteField(all_ctl_wf, "*SCT2|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "p3");
				addWriteField(all_ctl_wf);
				newline();
			}

			// The key here is "pS" while the policy suffix is CLAS, so key letters and policy
			// suffixes follow no single rule and must be matched per block.
			if (isEntryDataPresent(this.entry, "pS")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P187:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_CLAS");
				setValidWriteField(all_ctl_wf, "*CLAS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pS");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pB")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<chronology_type:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_SRNT");
				setValidWriteField(all_ctl_wf, "*SRNT|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pB");
				addWriteField(all_ctl_wf);
				newline();
			}

			// Unlike the policy rows, this StringList_100 row has no setValidWriteField call and
			// passes 2500 as its second size.
			if (isEntryDataPresent(this.entry, "pc")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<pub_cycle:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 2500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.StringList_100");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pc");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pa")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<automatically_predict_issues:3u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				// Three choices separated by "|", each a label token followed by ";" and its
				// value; Y and N are explicit, while the third choice ends right after its ";".
				// The pW and p4 rows pass this exact string with the same "" and true arguments.
				RadioButtonUnit all_ctl_rb = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(all_ctl_rb, this.entry, "pa");
				addRadioButton(all_ctl_rb);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pH")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<date_first_prediction:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				// Every DateRangeWizard row (pH, pA, pC, pK, pL, p5, pe) uses sizes 15, 25.
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// Date rows use the three-argument setValidWriteField with the inherited
				// SINGLE_STRING constant instead of explicit separators; the spec lists four
				// literal values, TODAY, NEVER, NO CHANGE and ANY, each after a label token, and
				// is repeated verbatim in each later date row.
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pH");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pA")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<next_date_expected:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pA");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pE")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<C52:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				// Number-range rows attach no valid spec and use sizes 10, 22; pZ, pY, pG, p6, pD,
				// pJ, pQ, pb, pI, pT, pU, pV and the grouped p8 and p9 copy this block unchanged
				// apart from label and key.
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pE");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pZ")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<days_before_subsequent_claim:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pZ");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pW")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<automatically_update_marc_holdings:3u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				RadioButtonUnit all_ctl_rb = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(all_ctl_rb, this.entry, "pW");
				addRadioButton(all_ctl_rb);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pY")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P223:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pY");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pG")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P27:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pG");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pR")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<form_of_name_to_display:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				// NameInCatalog gadget with sizes 20, 1000 and no valid spec, the only row using
				// that gadget.
				WriteFieldUnit all_ctl_wf = createWriteField(20, 1000);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.NameInCatalog");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pR");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "p6")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P721:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "p6");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pD")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P732:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pD");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pC")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P1093:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pC");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pJ")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P733:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pJ");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pQ")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P720:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pQ");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pK")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P281:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pK");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pL")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P280:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pL");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pP")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P110:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 2500);
				// Four consecutive rows, pP, pN, pM and pO, share the StringListWithOperator_40
				// gadget and the 20, 2500 sizes; only the label token and key differ between them.
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.StringListWithOperator_40");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pP");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pN")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P108:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 2500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.StringListWithOperator_40");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pN");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pM")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P106:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 2500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.StringListWithOperator_40");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pM");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pO")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P109:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 2500);
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.StringListWithOperator_40");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pO");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pg")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<extended_information:1c>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 2500);
				// The only row using the VEDList_SerialsExtInfo gadget; its sizes match the
				// string-list rows and it has no valid spec.
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.VEDList_SerialsExtInfo");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pg");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "p5")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<date_created:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "p5");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pd")) {
				// This block names its locals all_lbf and all_wf instead of using the all_ctl_
				// prefix; because every block declares its locals inside its own if body, names
				// never clash whichever prefix is used.
				LabelFieldUnit all_lbf = createLabelField("$<created_by:1u>");
				setAnchorLabelField(all_lbf, 13);
				addLabelField(all_lbf);
				WriteFieldUnit all_wf = createWriteField(20, 5500);
				setGadgetWriteField(all_wf, "Wizards.workflows.Gadgets.PolicyList_UACS");
				setValidWriteField(all_wf, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_wf, this.entry, "pd");
				addWriteField(all_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pe")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<date_modified:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(15, 25);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(all_ctl_wf, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pe");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pf")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<modified_by:1u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(20, 5500);
				// Same UACS policy list and valid spec as the pd row above, bound to pf instead.
				setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.PolicyList_UACS");
				setValidWriteField(all_ctl_wf, "*UACS|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|", ",");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pf");
				addWriteField(all_ctl_wf);
				newline();
			}

			// The box appears when at least one of p7, p8 or p9 is present, and each inner row is
			// checked again, so a box holds one, two or three rows. Example: with only p9 present,
			// the box contains just the p9 number-range row.
			if (isEntryDataPresent(this.entry, "p7") || isEntryDataPresent(this.entry, "p8") || isEntryDataPresent(this.entry, "p9")) {
				// The box is created and added before any of its rows; inner units come from the
				// InGroupBox factory variants given this box, yet are still added with the plain
				// addLabelField and addWriteField.
				GroupBoxUnit all_ctl_gb = createGroupBox("$<infoview:u>", 0);
				setGridSizeGroupBox(all_ctl_gb, 2, 1);
				setExpandableGroupBox(all_ctl_gb);
				addGroupBox(all_ctl_gb);
				// Inside the box p8 is drawn first, then p7, then p9, so the order here does not
				// follow the key digits.
				if (isEntryDataPresent(this.entry, "p8")) {
					LabelFieldUnit all_ctl_lbf = createLabelFieldInGroupBox(all_ctl_gb, "$<P950:1u>");
					setAnchorLabelField(all_ctl_lbf, 13);
					addLabelField(all_ctl_lbf);
					WriteFieldUnit all_ctl_wf = createWriteFieldInGroupBox(all_ctl_gb, 10, 22);
					setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
					setEntryCodeWriteField(all_ctl_wf, this.entry, "p8");
					addWriteField(all_ctl_wf);
					// Rows inside the box end with newlineToGroupBox rather than newline, applied
					// to this box.
					newlineToGroupBox(all_ctl_gb);
				}
				if (isEntryDataPresent(this.entry, "p7")) {
					LabelFieldUnit all_ctl_lbf = createLabelFieldInGroupBox(all_ctl_gb, "$<P225:1u>");
					setAnchorLabelField(all_ctl_lbf, 13);
					addLabelField(all_ctl_lbf);
					// p7 is the one non-numeric row in the box: CycleType gadget, sizes 30, 1000,
					// no valid spec.
					WriteFieldUnit all_ctl_wf = createWriteFieldInGroupBox(all_ctl_gb, 30, 1000);
					setGadgetWriteField(all_ctl_wf, "Wizards.workflows.Gadgets.CycleType");
					setEntryCodeWriteField(all_ctl_wf, this.entry, "p7");
					addWriteField(all_ctl_wf);
					newlineToGroupBox(all_ctl_gb);
				}
				if (isEntryDataPresent(this.entry, "p9")) {
					LabelFieldUnit all_ctl_lbf = createLabelFieldInGroupBox(all_ctl_gb, "$<C97:1u>");
					setAnchorLabelField(all_ctl_lbf, 13);
					addLabelField(all_ctl_lbf);
					WriteFieldUnit all_ctl_wf = createWriteFieldInGroupBox(all_ctl_gb, 10, 22);
					setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
					setEntryCodeWriteField(all_ctl_wf, this.entry, "p9");
					addWriteField(all_ctl_wf);
					newlineToGroupBox(all_ctl_gb);
				}
				// One outer newline follows the box so that the p4 row starts after it.
				newline();
			}

			// Radio row identical to pa and pW apart from its label token and key.
			if (isEntryDataPresent(this.entry, "p4")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P107:3u>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				RadioButtonUnit all_ctl_rb = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(all_ctl_rb, this.entry, "p4");
				addRadioButton(all_ctl_rb);
				newline();
			}

			if (isEntryDataPresent(this.entry, "pb")) {
				LabelFieldUnit all_ctl_lbf = createLabelField("$<last_dist_number:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pb");
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry,"pX")){
				LabelFieldUnit all_ctl_lbf = createLabelField("$<largest_received:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				// pX keeps the NumberRangeWizard gadget but passes 1000 as its second size, where
				// the other number-range rows pass 22.
				WriteFieldUnit all_ctl_wf = createWriteField(10, 1000);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pX"); 
				addWriteField(all_ctl_wf);
				newline();
			}

			// The last four blocks, pI, pT, pU and pV, are plain number-range rows; when pV is
			// present it is the final row drawn.
			if (isEntryDataPresent(this.entry,"pI")){
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P552:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pI"); 
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry,"pT")){
				LabelFieldUnit all_ctl_lbf = createLabelField("$<vendor_cycle_key:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pT"); 
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry,"pU")){
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P807:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pU"); 
				addWriteField(all_ctl_wf);
				newline();
			}

			if (isEntryDataPresent(this.entry,"pV")){
				LabelFieldUnit all_ctl_lbf = createLabelField("$<P590:1>");
				setAnchorLabelField(all_ctl_lbf, 13);
				addLabelField(all_ctl_lbf);
				WriteFieldUnit all_ctl_wf = createWriteField(10, 22);
				setGadgetWriteField(all_ctl_wf, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(all_ctl_wf, this.entry, "pV"); 
				addWriteField(all_ctl_wf);
				newline();
			}

		}
	}
}
