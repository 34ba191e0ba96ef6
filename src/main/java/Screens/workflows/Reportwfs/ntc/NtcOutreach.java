/*
 * Builds the outreach notice entry form when the entry list's "ox" value is "ntcoutreach". A p8
 * check box sits above an expandable group box that holds the remaining controls (p0 through p7
 * and p9). Each control is added only if its code is present and is bound back to the same
 * DataList. Most grouped controls share one PrintNoticeComparator, which reads p8 each time it is
 * asked, so they stay disabled unless p8 is "Y". The p9 address choice is governed instead by a
 * DisableIfNoLibraryAddress keyed on p1.
 */
package Screens.workflows.Reportwfs.ntc;

import Screens.workflows.Reportwfs.DisableIfNoLibraryAddress;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * Screen for Outreach notice workflow
 * 
 */
public class NtcOutreach extends BasicScreen {
    /**
     * Read by drawScreen and, through the outer-instance reference, by PrintNoticeComparator, so
     * both work on the same values.
     */
    private DataList entry;     // the data associated with this workflow

    public NtcOutreach(DataList entry) {
	this.entry = entry;
    }

    /**
     * A single comparator instance is created up front and handed to every control that should
     * follow p8. It is built even when the "ox" test fails, in which case nothing uses it.
     */
    protected void drawScreen() {
      	PrintNoticeComparator print = new PrintNoticeComparator();
	if (Clib.strEqual(getEntryData(entry, "ox"), "ntcoutreach")) { 
            // p8 is drawn outside and above the group box; it is the value the grouped controls'
            // comparator reads.
            if (isEntryDataPresent(entry, "p8")) {
    	        CheckBoxUnit printFlagCheckBox = createCheckBox("N");
    	        setAnchorCheckBox(printFlagCheckBox, 10);
    	        setLabelCheckBox(printFlagCheckBox, "$<P895>");
        	setTransparentCheckBox(printFlagCheckBox);
    	        setEntryCodeCheckBox(printFlagCheckBox, entry, "p8");
    	        addCheckBox(printFlagCheckBox);
		newline();
            }
	    // The group box is added whenever "ox" matches, even if none of the grouped codes are
	    // present, in which case it stays empty.
	    GroupBoxUnit groupBox = createGroupBox("$<P831:c>", 0);
	    setExpandableGroupBox(groupBox);
	    addGroupBox(groupBox);
	    
	    if (isEntryDataPresent(entry, "p0")) { 
        	// Grouped controls are still registered with the normal add calls. Rows advance with
        	// newlineToGroupBox rather than newline so that they stack inside the box.
        	CheckBoxUnit zeroNoticeCheckBox = createCheckBoxInGroupBox(groupBox, "N");
    	        setGridPositionCheckBox(zeroNoticeCheckBox, 1, -1);
    	        setLabelCheckBox(zeroNoticeCheckBox, "$<P1022>");
    	        setEntryCodeCheckBox(zeroNoticeCheckBox, entry, "p0");
    	        setDisableIfCheckBox(zeroNoticeCheckBox, print);
    	        addCheckBox(zeroNoticeCheckBox);
    	        newlineToGroupBox(groupBox);
	    }
	    
	    if (isEntryDataPresent(entry, "p1")) {
    	        CheckBoxUnit transparentNoticeCheckBox = createCheckBoxInGroupBox(groupBox, "N");
    	        setGridPositionCheckBox(transparentNoticeCheckBox, 1, -1);
    	        setLabelCheckBox(transparentNoticeCheckBox, "$<P576>");
        	setEntryCodeCheckBox(transparentNoticeCheckBox, entry, "p1");
        	setTransparentCheckBox(transparentNoticeCheckBox);
    	        setDisableIfCheckBox(transparentNoticeCheckBox, print);
    	        addCheckBox(transparentNoticeCheckBox);
       	        newlineToGroupBox(groupBox);
	    }
	    
	    // Unlike its neighbours, neither the address label nor the radio button gets the print
	    // comparator. The radio button's state comes only from DisableIfNoLibraryAddress on p1,
	    // and nothing on this screen ties it to p8.
	    if (isEntryDataPresent(entry, "p9")) {
    	        LabelFieldUnit addressPromptLabel = createLabelFieldInGroupBox(groupBox, "$<P575:3>");
    	        setAnchorLabelField(addressPromptLabel, 13);
    	        addLabelField(addressPromptLabel);
		RadioButtonUnit radioButton = createRadioButtonInGroupBox(groupBox, "$<primary:u>;|$<addr_1:u>;1"
			+ "|$<addr_2:u>;2" + "|$<addr_3:u>;3", "", true);
		setEntryCodeRadioButton(radioButton, entry, "p9");
		setDisableIfRadioButton(radioButton, new DisableIfNoLibraryAddress(entry, "p1"));
		addRadioButton(radioButton);
		newlineToGroupBox(groupBox);
	    }
	    // Both the label and the field get the print comparator, so the whole row follows p8
	    // together. The write field also carries the NumberNotices gadget.
	    if (isEntryDataPresent(entry, "p2")) {
		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<P627:3u>");
		setAnchorLabelField(labelField, 13);
		setDisableIfLabelField(labelField, print);
		addLabelField(labelField);
		WriteFieldUnit writeField = createWriteFieldInGroupBox(groupBox, 20, 1000);
		setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.NumberNotices");
		setDisableIfWriteField(writeField, print);
		setEntryCodeWriteField(writeField, entry, "p2");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);
	    }
	    
	    if (isEntryDataPresent(entry, "p3")) {
		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<P702:3>");
		setAnchorLabelField(labelField, 13);
		setDisableIfLabelField(labelField, print);
		addLabelField(labelField);
		WriteFieldUnit writeField = createWriteFieldInGroupBox(groupBox, 10, 22);
		setDisableIfWriteField(writeField, print);
		setEntryCodeWriteField(writeField, entry, "p3");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);
	    }
	    if (isEntryDataPresent(entry, "p4")) {
		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<P746:3>");
		setDisableIfLabelField(labelField, print);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		WriteFieldUnit writeField = createWriteFieldInGroupBox(groupBox, 10, 22);
		setDisableIfWriteField(writeField, print);
		setEntryCodeWriteField(writeField, entry, "p4");
		addWriteField(writeField);
		newlineToGroupBox(groupBox);
	    }
	    if (isEntryDataPresent(entry, "p5")) {
		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<P193:3>");
		setDisableIfLabelField(labelField, print);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		VerifyFieldUnit writeField = createVerifyFieldInGroupBox(groupBox, "*RFIL:notices::", 20);
		setDisableIfVerifyField(writeField, print);
		setEntryCodeVerifyField(writeField, entry, "p5");
		addVerifyField(writeField);
		newlineToGroupBox(groupBox);
	    }
	    if (isEntryDataPresent(entry, "p6")) {
		LabelFieldUnit labelField = createLabelFieldInGroupBox(groupBox, "$<P155:3>");
		setDisableIfLabelField(labelField, print);
		setAnchorLabelField(labelField, 13);
		addLabelField(labelField);
		// This field verifies against "*FORM" rather than the "*RFIL:notices::" spec used by the
		// p5 row.
		VerifyFieldUnit writeField = createVerifyFieldInGroupBox(groupBox, "*FORM", 10);
		setDisableIfVerifyField(writeField, print);
		setEntryCodeVerifyField(writeField, entry, "p6");
		addVerifyField(writeField);
		newlineToGroupBox(groupBox);
	    }
	    // This is the last row of the group; any grouped row added below it must also call
	    // newlineToGroupBox to keep one control per line.
	    if (isEntryDataPresent(entry, "p7")) {
		CheckBoxUnit itemDetailsCheckBox = createCheckBoxInGroupBox(groupBox, "N");
		setDisableIfCheckBox(itemDetailsCheckBox, print);
		setLabelCheckBox(itemDetailsCheckBox, "$<P1212>");
		setEntryCodeCheckBox(itemDetailsCheckBox, entry, "p7");
		setGridPositionCheckBox(itemDetailsCheckBox, 1, -1);
		addCheckBox(itemDetailsCheckBox);
		newlineToGroupBox(groupBox);
	    }
	}
    }

    class LibraryAddressComparator extends DisableIfNoLibraryAddress{
	LibraryAddressComparator(DataList entry, String code) {
	    super(entry, code);
	}

	@Override
	public boolean disable(){   	
	    return !Clib.strEqual(StackSpaceAPI.getEntryData(current, datacode), "Y")
		    || !Clib.strEqual(StackSpaceAPI.getEntryData(NtcOutreach.this.entry, "p8"), "Y");
	}
    } 

    /**
     * Returns true, which disables the control, unless p8 currently reads exactly "Y". For p8 =
     * "Y", strEqual is true and the result is false; for any other value, such as "N", the result
     * is true. It reads the outer entry list on every call rather than caching, so a change to p8
     * takes effect the next time disable() is called.
     */
    class PrintNoticeComparator implements DisableComparator {
	public boolean disable() {
	    return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p8"), "Y");
	}        
    }
}
