/*
 * Draws the option screen for a workflow entry whose "ox" code reads "ntccancelhold", adding a row
 * for each listed entry code present in the DataList. Rows follow block order, not code order: p1,
 * p6, p4, p0, p2, p3, p5, then pQ. The p6 radio group is disabled according to a condition built
 * from the p1 checkbox drawn just above it.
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

public class NtcCancelHold extends BasicScreen {
	/**
	 * Set by the constructor and read on each drawScreen call; each control below is bound to one
	 * entry code of this list.
	 */
	private DataList workFlowEntry;

	public NtcCancelHold(DataList wfEntry) {
		this.workFlowEntry = wfEntry;
	}

	protected void drawScreen() {
		// Any other "ox" value skips every block, leaving no controls.
		if (Clib.strEqual(getEntryData(workFlowEntry, "ox"), "ntccancelhold")) {
			if (isEntryDataPresent(workFlowEntry, "p1")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P576>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p1");
				// p1 is marked transparent and is the code passed to the p6 disable condition.
				setTransparentCheckBox(ut);
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p6")) {
				LabelFieldUnit lab = createLabelField("$<P575:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// Only the radio group, not its label, carries the condition on p1; the primary
				// choice has nothing after its semicolon, while the others end in 1, 2 and 3.
				RadioButtonUnit ut = createRadioButton(
						"$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
				setEntryCodeRadioButton(ut, workFlowEntry, "p6");
				setDisableIfRadioButton(ut, new DisableIfNoLibraryAddress(workFlowEntry, "p1"));
				addRadioButton(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p4")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P1022>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p4");
				addCheckBox(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p0")) {
				LabelFieldUnit lab = createLabelField("$<P702:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				// These write fields use arguments 5 and 22, whereas the other report screens pair
				// the same labels with 10 and 22.
				WriteFieldUnit ut = createWriteField(5, 22);
				setEntryCodeWriteField(ut, workFlowEntry, "p0");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p2")) {
				LabelFieldUnit lab = createLabelField("$<P746:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				WriteFieldUnit ut = createWriteField(5, 22);
				setEntryCodeWriteField(ut, workFlowEntry, "p2");
				addWriteField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p3")) {
				LabelFieldUnit lab = createLabelField("$<P681:3>");
				setAnchorLabelField(lab, 13);
				addLabelField(lab);
				
				VerifyFieldUnit ut = createVerifyField("*RFIL:notices::", 20);
				setEntryCodeVerifyField(ut, workFlowEntry, "p3");
				addVerifyField(ut);
				newline();
			}
			if (isEntryDataPresent(workFlowEntry, "p5")) {
				CheckBoxUnit ut = createCheckBox("N");
				setGridPositionCheckBox(ut, 1, -1);
				setLabelCheckBox(ut, "$<P214>");
				setEntryCodeCheckBox(ut, workFlowEntry, "p5");
				addCheckBox(ut);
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
