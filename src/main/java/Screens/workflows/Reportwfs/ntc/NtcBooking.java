/*
 * Draws the option screen for a workflow entry whose "ox" code reads "ntcbooking", adding one row
 * per entry code found in the DataList and skipping absent codes without leaving gaps. Blocks run
 * in a fixed order, so on-screen order follows the code below rather than the code letters: pF,
 * pB, pC and pD come between p2 and p3, and pA and pE come last. Only the pF radio group has a
 * disable condition, built from the p2 checkbox.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class NtcBooking extends BasicScreen {
	/**
	 * Set by the constructor and read on each drawScreen call; every control below is bound to one
	 * entry code in this list.
	 */
	private DataList workFlowEntry;

	public NtcBooking(DataList wfEntry) {
		this.workFlowEntry = wfEntry;
	}

	protected void drawScreen() {
		// Any other "ox" value skips all blocks and leaves the screen without controls.
		if (Clib.strEqual(getEntryData(workFlowEntry, "ox"), "ntcbooking")) {
			if (isEntryDataPresent(workFlowEntry, "p0")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P214>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p0");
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
				// p2 is the only transparent checkbox here, and it is the code passed to the pF
				// disable condition.
				setTransparentCheckBox(ut);
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pF")) {
				// The label gets no disable condition; only the radio group below it does, so any
				// disabling applies to the options alone.
				LabelFieldUnit lab = createLabelField("$<P575:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				RadioButtonUnit ut = createRadioButton(
						"$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
				setEntryCodeRadioButton(ut, workFlowEntry, "pF");
				setDisableIfRadioButton(ut, new DisableIfNoLibraryAddress(workFlowEntry, "p2"));
				addRadioButton(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pB")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P1212>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pB");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pC")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<include_pickup_libe>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pC");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pD")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<include_media_desk>");
				setEntryCodeCheckBox(ut, workFlowEntry, "pD");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p3")) {
				LabelFieldUnit lab = createLabelField("$<P628:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// p3 through p7 each use the NumberNotices gadget, named here by a dotted string;
				// changing it means editing all five blocks.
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
				
				// p8 and p9 take plain write fields with no gadget.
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
				LabelFieldUnit lab = createLabelField("$<P155:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// pA is bound to a verify field created with "*FORM" and 10, while pE below uses
				// "*RFIL:notices::" and 20.
				VerifyFieldUnit ut = createVerifyField("*FORM", 10);
				setEntryCodeVerifyField(ut, workFlowEntry, "pA");
				addVerifyField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "pE")) {
				LabelFieldUnit lab = createLabelField("$<P193:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// pE is the last row drawn, so when present it closes the screen.
				VerifyFieldUnit ut = createVerifyField("*RFIL:notices::", 20);
				setEntryCodeVerifyField(ut, workFlowEntry, "pE");
				addVerifyField(ut);
				newline();
			}
		}
	}
}
