/*
 * Adds a labelled write field for entry code p0, with the PolicyList_SLST gadget attached, when ox
 * equals "school" and p0 has data. It differs from CustomSchoolCode, which uses the same label, in
 * its gadget and its field arguments.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSchool extends BasicScreen {

	private DataList	entry;

	public CustomSchool (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// Any ox value other than "school", or a missing p0, leaves the screen with no fields.
		if (Clib.strEqual(getEntryData(entry, "ox"), "school")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<P1031:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				WriteFieldUnit write = createWriteField(20, 5500);
				// The gadget is set before the entry binding and before the field is added, so the
				// field is added fully configured.
				setGadgetWriteField(write, "Wizards.workflows.Gadgets.PolicyList_SLST");
				setEntryCodeWriteField(write, entry, "p0");
				addWriteField(write);

				newline();
			}
		}

	}

}
