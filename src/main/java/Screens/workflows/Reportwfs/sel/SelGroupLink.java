/*
 * Draws a selection screen for group-link records when the entry's ox value equals "selgrouplink".
 * One block handles p8 with a write field on the PolicyList_RSPB gadget, and each of the other
 * eight codes gets the same Y/N/both radio group under its own label. A block runs only when its
 * code is present in the entry. Blocks add their rows in source order, each closed by newline().
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelGroupLink extends BasicScreen {

	// instance variables
	private DataList entry;

	public SelGroupLink(DataList anEntry) {

		// assign instance variables
		entry = anEntry;

	}

	protected void drawScreen() {

		if (Clib.strEqual(getEntryData(entry, "ox"), "selgrouplink")) {
			if (isEntryDataPresent(entry, "p8")) {
				LabelFieldUnit labelField_resp_policy_tt = createLabelField("$<resp_policy_tt:3u>");
				setAnchorLabelField(labelField_resp_policy_tt, 13);
				// Every label in this file is anchored at 13.
				addLabelField(labelField_resp_policy_tt);
				// Uses the same 20 and 5500 arguments and the same kind of policy-list gadget as
				// the library field in SelFunding.
				WriteFieldUnit radSelSews_RSPB = createWriteField(20, 5500);
				setGadgetWriteField(radSelSews_RSPB, "Wizards.workflows.Gadgets.PolicyList_RSPB");
				// SelFunding's pC field uses the SINGLE_STRING form. This call instead passes "|"
				// and "," as two extra string arguments, after a list that starts with *RSPB and
				// is followed by two "+"-prefixed keyword entries.
				setValidWriteField(radSelSews_RSPB, "*RSPB|+$<invalid:u>;INVALID|+$<none:u>;EMPTY", "|",
						",");
				setEntryCodeWriteField(radSelSews_RSPB, entry, "p8");
				addWriteField(radSelSews_RSPB);
				newline();
			}

			if (isEntryDataPresent(entry, "p2")) {
				LabelFieldUnit labelField_tt = createLabelField("$<display_charges_tt:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				// Each radio group offers codes Y and N plus a both option with nothing after its
				// semicolon; the third argument, true, matches the pD group in SelFunding.
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "",
						true);
				setEntryCodeRadioButton(radioButton, entry, "p2");
				addRadioButton(radioButton);
				newline();

			}
			if (isEntryDataPresent(entry, "p5")) {
				LabelFieldUnit labelField_tt = createLabelField("$<display_holds_tt:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p5");
				addRadioButton(radioButton);
				newline();

			}

			if (isEntryDataPresent(entry, "p3")) {
				LabelFieldUnit labelField_tt = createLabelField("$<checkout_holds_tt:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p3");
				addRadioButton(radioButton);
				newline();
			}

			if (isEntryDataPresent(entry, "p4")) {
				LabelFieldUnit label = createLabelField("$<remove_holds_tt:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p4");
				addRadioButton(radioButton);
				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField_tt = createLabelField("$<display_bills_tt:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p1");
				addRadioButton(radioButton);
				newline();
			}

			if (isEntryDataPresent(entry, "p7")) {
				LabelFieldUnit labelField_tt = createLabelField("$<pay_bills:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p7");
				addRadioButton(radioButton);
				newline();
			}

			// p0 sits near the end even though its code is the lowest, because rows follow block
			// order.
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelField_tt = createLabelField("$<allow_group_choice_tt:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p0");
				addRadioButton(radioButton);
				newline();
			}
			
			// This is the last row, so any block added after it will appear below notice_master.
			if (isEntryDataPresent(entry, "p6")) {
				LabelFieldUnit labelField_tt = createLabelField("$<notice_master:3u>");
				setAnchorLabelField(labelField_tt, 13);
				addLabelField(labelField_tt);
				RadioButtonUnit radioButton = createRadioButton("$<yes:u>;Y|$<no:u>;N|$<both:u>;", "", true);
				setEntryCodeRadioButton(radioButton, entry, "p6");
				addRadioButton(radioButton);
				newline();
			}
		}
	}
}
