/*
 * Builds shared controls for the reserve workflow screen blocks: nested helper group boxes,
 * checkboxes, buttons and disable comparators that read screen data. A helper group box is an
 * expandable outer box holding a blank anchored label and an inner box, and the inner box is
 * returned for callers to fill. The constructors record whether the _CFG_MULTI configuration is
 * set to one and, optionally, a library action, and addIdentifyUserDefaultGroupBox reads both to
 * decide whether to add a library verify field. The button helpers put a transparent checkbox
 * carrying the data code in front of each button. StartWithLookupHelper stacks two hidden helper
 * boxes and adds a checkbox bound to "zl".
 */
package Screens.workflows.Reservewfs;

import com.sirsi.platform.api.ButtonUnit;
import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.GroupBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.subroutine.Clib;
import com.sirsi.platform.subroutine.ConfigLib;

/* 
* ReservePropertyBlock is a derived class of ScreenBlock with helpers shared by the reserve workflow screens,
* e.g. addHelperGroupBox, addIdentifyUserDefaultGroupBox and StartWithLookupHelper
*/

public abstract class ReservePropertyBlock extends ScreenBlock {
/**
 * Set in both constructors from the _CFG_MULTI configuration and read only by
 * addIdentifyUserDefaultGroupBox to decide on the library field.
 */
protected  boolean multipleLibrary = false;
/**
 * Stays -1 unless the int constructor is used.
 */
private int libraryAction = -1;

public ReservePropertyBlock() {
	if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
		multipleLibrary = true;
}
	public ReservePropertyBlock(int action) {
		if (ConfigLib.isConfiguredToOne("_CFG_MULTI"))
			multipleLibrary = true;
		
		libraryAction = action;
	}

/**
 * A non-null gb nests the outer box inside it; otherwise the box is created at top level. A null
 * label gives an empty caption with style 3 instead of the label with style 0. The method returns
 * the inner box, not the outer one, so callers' controls go below the spacer label.
 */
protected GroupBoxUnit addHelperGroupBoxInGroupBox (GroupBoxUnit gb, String label) {
	GroupBoxUnit groupbox;
	if (gb != null) {
		if (label != null)
			groupbox = createGroupBoxInGroupBox(gb, label, 0);
		else
			groupbox = createGroupBoxInGroupBox(gb, "", 3);
	} else {
		if (label != null)
			groupbox = createGroupBox(label, 0);
		else				
			groupbox = createGroupBox("", 3);
	}
	setExpandableGroupBox(groupbox);
	addGroupBox(groupbox);
	LabelFieldUnit labelFd = createLabelFieldInGroupBox(groupbox, "  ");
	setAnchorLabelField (labelFd, 17);
	addLabelField(labelFd);
	// The local variable is reassigned to the inner box; the outer box stays on the screen through
	// the earlier addGroupBox call.
	groupbox  = createGroupBoxInGroupBox(groupbox, "", 3);
	addGroupBox(groupbox);
	return groupbox;
	
} //end addHelperGroupBoxInGroupBox
	
protected GroupBoxUnit addHelperGroupBox (String label) {
	return addHelperGroupBoxInGroupBox (null, label);
} //end addHelperGroupBox

/**
 * Passing a null label gives the outer box an empty caption, which is what makes the helper
 * hidden.
 */
protected GroupBoxUnit addHiddenHelperGroupBox () {
	return addHelperGroupBox (null);
}

protected GroupBoxUnit addHiddenHelperGroupBoxInGroupBox (GroupBoxUnit gb) {
	return addHelperGroupBoxInGroupBox (gb, null);
}

protected GroupBoxUnit addConfigHelperGroupBox () {
	return addHelperGroupBox("$<allow:u>    $<config_properties:c>");
}

/**
 * Returns the inner anchored box that holds the radio buttons, so callers can append controls
 * after the optional library row.
 */
protected GroupBoxUnit addIdentifyUserDefaultGroupBox (GroupBoxUnit gb, String dataCode, String library) {
	GroupBoxUnit expandable_groupbox;
	if (gb != null) {
		expandable_groupbox = createGroupBoxInGroupBox(gb, "$<identify_user_default>", 0);
	} else {
		expandable_groupbox = createGroupBox("$<identify_user_default>", 0);
	}
	setExpandableGroupBox(expandable_groupbox);
	addGroupBox(expandable_groupbox);
	GroupBoxUnit groupbox  = createGroupBoxInGroupBox(expandable_groupbox, "", 3);
	setAnchorGroupBox (groupbox, 17);
	addGroupBox(groupbox);
	// Five choices, each written as label;value and separated by "|", with the values N, U, A, G
	// and C; the selection is stored under the caller's dataCode.
	RadioButtonUnit zDenrb = createRadioButtonInGroupBox(groupbox, "$<name:u>;N|$<userID:u>;U|$<altID:u>;A|$<groupID:u>;G|$<current:u>;C", null, true);			
	setDatacodeRadioButton(zDenrb, dataCode);
	setGridSizeRadioButton(zDenrb, 2, 1);
	addRadioButton (zDenrb);
	// The library row is added only when a library data code is given and multi-library is
	// configured; otherwise the box holds just the radio buttons.
	if (library != null && multipleLibrary) {
		newlineToGroupBox(groupbox);
		String input_msg = "";
		
		// Every libraryAction value, including the -1 left by the no-argument constructor, yields
		// the same lookup flow name.
		switch (libraryAction) {
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 13:
		case 14:
		case 15:
			input_msg = "FLOW:Wizards.shared.LookupLibraryUserModifyAll";
			break;
			
		default:
			input_msg = "FLOW:Wizards.shared.LookupLibraryUserModifyAll";
			break;
		}
		addLabeledComponentToGroupBox (groupbox, "$<library:3u>", 17, null, library,
				createVerifyField(input_msg, 15));
	}
	return groupbox;
} //end addIdentifyUserDefaultGroupBox 

protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit gb, String label, String dataCode, boolean lineBreak) {
	return addCheckBoxToGroupBox (gb, label, dataCode, false, lineBreak, null);
}

protected CheckBoxUnit addCheckBoxToGroupBox(GroupBoxUnit gb, String label, String dataCode, boolean transparent, boolean lineBreak) {
	return addCheckBoxToGroupBox (gb, label, dataCode, transparent, lineBreak, null);
}

/**
 * The line break is added after the checkbox, so the next control in gb starts on a new row. The
 * comparator, when given, is attached after the checkbox is added.
 */
protected CheckBoxUnit addCheckBoxToGroupBox( GroupBoxUnit gb, String label, String dataCode, boolean transparent, boolean lineBreak, DisableComparator dc) {
	CheckBoxUnit checkbox = createCheckBoxInGroupBox(gb, "N");
	setLabelCheckBox(checkbox, label);
	setDatacodeCheckBox(checkbox, dataCode);
	if (transparent)
		setTransparentCheckBox (checkbox);
	addCheckBox (checkbox);
	if (lineBreak)
		newlineToGroupBox(gb);
	if (dc != null)
		setDisableIfCheckBox (checkbox, dc);
	return checkbox;
}

protected void addButtonToGroupBox (GroupBoxUnit gb, String label, String dataCode, int function, boolean hide) {
	addButtonToGroupBox (gb, label, dataCode, function, null, hide);
}

/**
 * Each call fills one row: a transparent, unlabeled checkbox holding dataCode, then the button,
 * then a line break so the next button starts below.
 */
protected void addButtonToGroupBox (GroupBoxUnit gb, String label, String dataCode, int function, DisableComparator dc,  boolean hide) {
	// transparent checkbox in front of the button holds the data code
	addCheckBoxToGroupBox(gb, "", dataCode, true, false);
	ButtonUnit button = createButtonInGroupBox (gb, function, label);
	setExpandableButton(button);
	if (dc != null)
		setDisableIfButton(button, dc);
	if (hide)
		button.hideBorder();
	addButton(button);
	newlineToGroupBox(gb);
}

/**
 * Nests one hidden helper box inside another, giving two expandable levels above the checkbox. The
 * checkbox is added without its own line break, so the newline is added here.
 */
protected void StartWithLookupHelper() {
	GroupBoxUnit gb = addHiddenHelperGroupBoxInGroupBox(addHiddenHelperGroupBox());
	addCheckBoxToGroupBox( gb, "$<start_with_lookup>", "zl", false);
	newlineToGroupBox(gb);
}

 /**
  * Disables its control unless the simple data named by the code equals "Y"; with a null code it
  * never disables.
  */
 protected class DisableIfHelper implements DisableComparator {
	private String dataCode = null;
	public DisableIfHelper (String zData) {
		dataCode = zData;
	}
	public boolean disable() {
		boolean disable = false;
		if (dataCode != null) {
			if (!Clib.strEqual(getSimpleData(dataCode), "Y"))
				disable = true;
		}
		return disable;
	}
} //end DisableIfHelper

/**
 * Disables its control unconditionally.
 */
class AlwaysDisableIf implements DisableComparator {
	public boolean disable() {
		return true;
	}
} //end AlwaysDisableIf

/**
 * Returns true unconditionally, the same result as AlwaysDisableIf.
 */
class CloseDisableIf implements DisableComparator {
	public boolean disable() {
		return true;
	}
} //end CloseDisableIf

/**
 * Leaves its control enabled only while "zm" equals "STOP".
 */
class ShowDisableIf implements DisableComparator {
	public boolean disable() {
		boolean disable = false;
		if (!Clib.strEqual(getSimpleData("zm"), "STOP"))
			disable = true;

		return disable;
	}
} //end ShowDisableIf

/**
 * Leaves its control enabled only while "zm" equals "GO", so at most one of this and ShowDisableIf
 * enables its control at a time.
 */
class PerformDisableIf implements DisableComparator {
	public boolean disable() {
		boolean disable = false;
		if (!Clib.strEqual(getSimpleData("zm"), "GO"))
			disable = true;

		return disable;
	}
} //end PerformDisableIf

}
