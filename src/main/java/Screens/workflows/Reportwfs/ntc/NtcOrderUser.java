/*
 * Builds the by-user order notice entry form when the entry list's "ox" value is "ntcorderuser".
 * It adds a labelled control for each of p0 to p4 that the list contains and binds it to that
 * code. Rows appear in block order, so the p4 address choice comes before p2 and p3, right after
 * the p1 check box it is tied to.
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
 * @w.doc class NtcOrderUser - by User entry screen. 
 */
public class NtcOrderUser extends BasicScreen {
    private DataList entry;                   // contains user input data


    public NtcOrderUser(DataList entry) {
	this.entry = entry;
    }

    /**
     * With a different "ox" value the method returns without adding anything, leaving the screen
     * blank.
     */
    protected void drawScreen() {
	if (Clib.strEqual(getEntryData(entry, "ox"), "ntcorderuser")) {
	    if (isEntryDataPresent(entry, "p0")) {
		LabelFieldUnit labelField = createLabelField("$<P702:3>");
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
	    // The address choice sits under the p1 check box and is disabled according to a
	    // DisableIfNoLibraryAddress built from this entry list and p1. The same four choices
	    // appear on the other order notice screens in this package.
	    if (isEntryDataPresent(entry, "p4")) {
		LabelFieldUnit labelField = createLabelField("$<P575:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		RadioButtonUnit radioButton =
		    createRadioButton("$<primary:u>;|$<addr_1:u>;1|$<addr_2:u>;2|$<addr_3:u>;3", "", true);
		setEntryCodeRadioButton(radioButton, entry, "p4");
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
	    // p3 is entered through a verify field on "*RFIL:notices::", unlike the plain write fields
	    // used for p0 and p2.
	    if (isEntryDataPresent(entry, "p3")) {
		LabelFieldUnit labelField = createLabelField("$<P681:3>");
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		VerifyFieldUnit writeField = createVerifyField("*RFIL:notices::", 20);
		setEntryCodeVerifyField(writeField, entry, "p3");
		addVerifyField(writeField);
		newline();
	    }
	}
    }

}
