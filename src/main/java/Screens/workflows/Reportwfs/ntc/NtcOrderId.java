/*
 * Builds the entry form for order notices chosen by order ID, but only when the entry list's "ox"
 * value is "ntcorderid"; with any other value drawScreen adds nothing. Each control is added only
 * if its entry code (p0 through p8) is present in that list. Each control is bound to its code, so
 * the user's input lands back in the same DataList. Rows stack top to bottom in the order of the
 * blocks, each ended by newline().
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

/**
 *
 * @w.doc class NtcOrderId - order notices by order ID entry screen. 
 */
public class NtcOrderId extends BasicScreen {
    /**
     * Read by drawScreen for the "ox" test, for every presence check and for every control's
     * binding; the screen keeps no other state.
     */
    private DataList entry;            // contains user input data


    /**
     * Keeps the caller's list by reference, so values bound by the controls end up in the very
     * list the caller holds.
     */
    public NtcOrderId(DataList entry) {
	this.entry = entry;
    }

    /**
     * Each block tests presence first, so a list lacking a code simply omits that row and leaves
     * the rest of the layout unchanged.
     */
    protected void drawScreen() {
	if (Clib.strEqual(getEntryData(entry, "ox"), "ntcorderid")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit labelField = createLabelField("$<P1230:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		WriteFieldUnit writeField = createWriteField(10, 22);
		setEntryCodeWriteField(writeField, entry, "p0");
		addWriteField(writeField);
		newline();
	    }
	    if (isEntryDataPresent(entry, "p1")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setGridPositionCheckBox(checkBox, 1, -1);
		setLabelCheckBox(checkBox, "$<P576>");
		setEntryCodeCheckBox(checkBox, entry, "p1");
		setTransparentCheckBox(checkBox);
		addCheckBox(checkBox);
		newline();
	    }
	    // Drawn right after the p1 check box rather than in numeric order, so the address choice
	    // sits beneath it. Its enabled state is governed by a DisableIfNoLibraryAddress built on
	    // this entry list and the p1 code.
	    if (isEntryDataPresent(entry, "p8")) {
		LabelFieldUnit labelField = createLabelField("$<P575:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		// The option string holds four '|'-separated choices; the text after ';' is empty for the
		// first and 1, 2 and 3 for the others.
		RadioButtonUnit radioButton =
		    createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
		setEntryCodeRadioButton(radioButton, entry, "p8");
		setDisableIfRadioButton(radioButton, new DisableIfNoLibraryAddress(entry, "p1"));
		addRadioButton(radioButton);
		newline();
	    }
	    if (isEntryDataPresent(entry, "p2")) {
		LabelFieldUnit labelField = createLabelField("$<P746:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		WriteFieldUnit writeField = createWriteField(10, 22);
		setEntryCodeWriteField(writeField, entry, "p2");
		addWriteField(writeField);
		newline();
	    }
	    if (isEntryDataPresent(entry, "p3")) {
		LabelFieldUnit labelField = createLabelField("$<P681:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		// Unlike the p0 and p2 rows, p3 uses a verify field tied to "*RFIL:notices::" rather than
		// a free write field.
		VerifyFieldUnit writeField = createVerifyField("*RFIL:notices::", 20);
		setEntryCodeVerifyField(writeField, entry, "p3");
		addVerifyField(writeField);
		newline();
	    }
	    if (isEntryDataPresent(entry, "p4")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setGridPositionCheckBox(checkBox, 1, -1);
		setLabelCheckBox(checkBox, "$<P213>");
		setEntryCodeCheckBox(checkBox, entry, "p4");
		addCheckBox(checkBox);
		newline();
	    }
	    
	    if (isEntryDataPresent(entry, "p5")) {
		LabelFieldUnit labelField = createLabelField("$<P1231:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		// The two concatenated literals form one three-choice string, whose choices carry a, o and
		// s after their ';'.
		RadioButtonUnit radioButton = createRadioButton("$<A10:u>;a|" + "$<A128:u>;o|$<service:u>;s",
							     "", true);
		setEntryCodeRadioButton(radioButton, entry, "p5");
		addRadioButton(radioButton);
		newline();
	    }
	    if (isEntryDataPresent(entry, "p6")) {
		LabelFieldUnit labelField = createLabelField("$<P1165:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		RadioButtonUnit radioButton = createRadioButton("$<order:u>;O|$<order_line>;Q|$<cancellation:u>;C",
								"", true);
		setEntryCodeRadioButton(radioButton, entry, "p6");
		addRadioButton(radioButton);
		newline();
	    }
	    // p7 is the last row; anything added after this block appears below this check box.
	    if (isEntryDataPresent(entry, "p7")) {
		CheckBoxUnit checkBox = createCheckBox("N");
		setGridPositionCheckBox(checkBox, 1, -1);
		setLabelCheckBox(checkBox, "$<move_ordlin_num>");
		setEntryCodeCheckBox(checkBox, entry, "p7");
		addCheckBox(checkBox);
		newline();
	    }
	}
    }

}
