/*
 * Draws the option screen for one report workflow entry held in a DataList, but only when that
 * entry's "ox" code reads "ntcbill". Each block below checks whether one entry code is present
 * and, if so, adds a row of controls bound to that code, then calls newline so the next present
 * code starts a fresh row. Rows therefore appear in block order, and codes that are absent leave
 * no gap. Several controls get disable conditions built from the same entry list and the checkbox
 * codes p2, pP and pM, so their state is tied to those checkboxes.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;
import Screens.workflows.Reportwfs.DisablePatronLibrary;
import Screens.workflows.Reportwfs.DisableSendFromLibrary;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcBill extends BasicScreen {
	/**
	 * Set once by the constructor and read on every drawScreen call; each control created below is
	 * bound to one entry code of this list.
	 */
	private DataList workFlowEntry;

	public NtcBill(DataList wfEntry) {
		this.workFlowEntry = wfEntry;
	}

	protected void drawScreen() {
		// Any other "ox" value skips every block, so the screen draws no controls at all for other
		// report types.
		if (Clib.strEqual(getEntryData(workFlowEntry, "ox"), "ntcbill")) {
			if (isEntryDataPresent(workFlowEntry, "p0")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P214>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p0");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pM")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<combine_notices>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pM");
				// pM, p2 and pP are the checkboxes marked transparent, and they are also the codes
				// that the disable conditions further down are built from.
				setTransparentCheckBox(ut);
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p1")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P1022>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p1");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p2")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P576>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p2");
				setTransparentCheckBox(ut);
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pP")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<patron_libr_addr>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pP");
				// The condition object is given the same entry list and the codes p2 and pM, the
				// two checkboxes drawn above this one.
				setDisableIfCheckBox(ut, new DisablePatronLibrary(workFlowEntry, "p2", "pM"));
				setTransparentCheckBox(ut);
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pN")) {
				// The label and the verify field each get their own DisableSendFromLibrary built
				// from the identical codes p2, pP and pM, so both are tied to the same three
				// checkboxes; any change to those codes must be made in both places.
				LabelFieldUnit lab = createLabelField("$<sent_from_library:3u>");
				setAnchorLabelField(lab, 13);
				setDisableIfLabelField(lab, new DisableSendFromLibrary(workFlowEntry, "p2", "pP", "pM"));
				addLabelField(lab);
				
				VerifyFieldUnit ut = createVerifyField("*LIBR", 10);
				setEntryCodeVerifyField(ut, workFlowEntry, "pN");
				setDisableIfVerifyField(ut, new DisableSendFromLibrary(workFlowEntry, "p2", "pP", "pM"));
				addVerifyField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pD")) {
				LabelFieldUnit lab = createLabelField("$<P575:3>");
				setAnchorLabelField(lab, 13);
				setDisableIfLabelField(lab, new DisableIfNoLibraryAddress(workFlowEntry, "p2"));
				addLabelField(lab);
				
				// Options are separated by '|'; the primary choice has nothing after its
				// semicolon, while the address choices end in 1, 2 and 3. The label and the radio
				// group share a condition on p2 alone.
				RadioButtonUnit ut = createRadioButton(
						"$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
				setEntryCodeRadioButton(ut, workFlowEntry, "pD");
				setDisableIfRadioButton(ut, new DisableIfNoLibraryAddress(workFlowEntry, "p2"));
				addRadioButton(ut);
				newline();
			}
			// From p3 onward, no control on this screen carries a disable condition.
			if (isEntryDataPresent(workFlowEntry, "p3")) {
				LabelFieldUnit lab = createLabelField("$<P628:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// Codes p3 through p7 each get a write field with the NumberNotices gadget named
				// by a dotted string, so changing that gadget means editing all five blocks.
				WriteFieldUnit ut = createWriteField(20, 1000);
				setGadgetWriteField(ut, "Wizards.workflows.Gadgets.NumberNotices");
				setEntryCodeWriteField(ut, workFlowEntry, "p3");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p4")) {
				LabelFieldUnit lab = createLabelField("$<P629:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				WriteFieldUnit ut = createWriteField(20, 1000);
				setGadgetWriteField(ut, "Wizards.workflows.Gadgets.NumberNotices");
				setEntryCodeWriteField(ut, workFlowEntry, "p4");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p5")) {
				LabelFieldUnit lab = createLabelField("$<P630:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				WriteFieldUnit ut = createWriteField(20, 1000);
				setGadgetWriteField(ut, "Wizards.workflows.Gadgets.NumberNotices");
				setEntryCodeWriteField(ut, workFlowEntry, "p5");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p6")) {
				LabelFieldUnit lab = createLabelField("$<P631:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				WriteFieldUnit ut = createWriteField(20, 1000);
				setGadgetWriteField(ut, "Wizards.workflows.Gadgets.NumberNotices");
				setEntryCodeWriteField(ut, workFlowEntry, "p6");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p7")) {
				LabelFieldUnit lab = createLabelField("$<P632:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				WriteFieldUnit ut = createWriteField(20, 1000);
				setGadgetWriteField(ut, "Wizards.workflows.Gadgets.NumberNotices");
				setEntryCodeWriteField(ut, workFlowEntry, "p7");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p8")) {
				LabelFieldUnit lab = createLabelField("$<P702:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// p8 and p9 get plain write fields with smaller arguments and no gadget.
				WriteFieldUnit ut = createWriteField(10, 22);
				setEntryCodeWriteField(ut, workFlowEntry, "p8");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p9")) {
				LabelFieldUnit lab = createLabelField("$<P746:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				WriteFieldUnit ut = createWriteField(10, 22);
				setEntryCodeWriteField(ut, workFlowEntry, "p9");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pA")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P1331>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pA");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pB")) {
				LabelFieldUnit lab = createLabelField("$<P193:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				VerifyFieldUnit ut = createVerifyField("*RFIL:notices::", 20);
				setEntryCodeVerifyField(ut, workFlowEntry, "pB");
				addVerifyField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pC")) {
				LabelFieldUnit lab = createLabelField("$<P1332:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// This radio group offers a mailing-address choice valued M in place of the
				// empty-valued primary choice used for pD.
				RadioButtonUnit ut = createRadioButton(
						"$<mailing_address>;M|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
				setEntryCodeRadioButton(ut, workFlowEntry, "pC");
				addRadioButton(ut);
				newline();
			}
			// pQ is drawn last, so when present its checkbox ends the screen.
			if (isEntryDataPresent(workFlowEntry, "pQ")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<generate_pipe_delimited_output>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pQ");
				addCheckBox(ut);
				newline();
			}
		}
	}
}
