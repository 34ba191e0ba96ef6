/*
 * Builds the selection form for an entry whose "ox" value is "sellink": drawScreen adds one
 * labelled input row for each parameter code, p0 through pE, that the entry holds. The DataList
 * given to the constructor is kept in entry and read again by drawScreen, both to choose rows and
 * to bind each input, so it must be supplied before the screen draws. Every row runs the same
 * steps: create a label, anchor it at 13, add it, create and configure an input, bind it to its
 * code, add it, then call newline so the next row starts on its own line. Rows follow the fixed
 * order of the checks, and absent codes leave no gap.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelLink extends BasicScreen {

	/**
	 * Set once in the constructor and read on every draw; each input below is bound to one code
	 * inside this list.
	 */
	private DataList entry;
	public SelLink(DataList inent) {
		super();
		entry = inent;
	}
	/**
	 * The ox check gates everything, and each code check after it stands alone, so an entry
	 * holding only p3 and pE gets exactly two rows, p3 above pE.
	 */
	protected void drawScreen() {
		// An entry built for another selection type fails this comparison and gets an empty screen
		// rather than a partial one.
		if (Clib.strEqual(getEntryData(entry, "ox"), "sellink")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelField = createLabelField("$<P836:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// The list rows p0, p1, p6, p7 and p8 share the sizes 20 and 2500 and differ only
				// in label, gadget class name and bound code.
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(writeField, entry, "p0");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField = createLabelField("$<G43:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_10");
				setEntryCodeWriteField(writeField, entry, "p1");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit labelField = createLabelField("$<P930:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// Three choices joined by "|"; the last has nothing after its ";", unlike the Y
				// and N choices. The same string is reused for p9, pA and pB.
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p2");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit labelField = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(15, 25);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				// Rows p3, p4 and p5 are built alike: sizes 15 and 25, the DateRangeWizard gadget,
				// and this same list of allowed words passed with SINGLE_STRING, so keeping them
				// in step means editing all three.
				setValidWriteField(writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField, entry, "p3");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit labelField = createLabelField("$<P265:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(15, 25);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField, entry, "p4");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit labelField = createLabelField("$<P549:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(15, 25);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField, entry, "p5");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit labelField = createLabelField("$<P232:3>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_60");
				setEntryCodeWriteField(writeField, entry, "p6");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit labelField = createLabelField("$<P203:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_14");
				setEntryCodeWriteField(writeField, entry, "p7");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit labelField = createLabelField("$<P296:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 2500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.StringListWithOperator_4");
				setEntryCodeWriteField(writeField, entry, "p8");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p9")) {
				LabelFieldUnit labelField = createLabelField("$<P1257:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p9");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "pA")) {
				LabelFieldUnit labelField = createLabelField("$<P317:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "pA");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "pB")) {
				LabelFieldUnit labelField = createLabelField("$<P1025:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "pB");
				addRadioButton(radioButton);
				newline();
			}
			if (isEntryDataPresent(entry, "pC")) {
				LabelFieldUnit labelField = createLabelField("$<P1026:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				// pC and pD use NumberRangeWizard with sizes 10 and 22 and, unlike the date rows,
				// set no valid-value list.
				WriteFieldUnit writeField = createWriteField(10, 22);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField, entry, "pC");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pD")) {
				LabelFieldUnit labelField = createLabelField("$<P318:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(10, 22);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.NumberRangeWizard");
				setEntryCodeWriteField(writeField, entry, "pD");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "pE")) {
				LabelFieldUnit labelField = createLabelField("$<format:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 5500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.PolicyList_FORM");
				// Unlike the date rows, this call passes the two separators "|" and "," in place
				// of SINGLE_STRING.
				setValidWriteField(writeField, "*FORM|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|", ",");
				setEntryCodeWriteField(writeField, entry, "pE");
				addWriteField(writeField);
				newline();
			}
		}
	}
}
