/*
 * Adds one labelled verify field, drawn from the "*ORRT" list, for entry code p0. It is drawn only
 * when the entry's ox value is "route" and p0 holds data; otherwise drawScreen adds nothing.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomRoute extends BasicScreen {

	private DataList	entry;

	public CustomRoute (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// Both tests must pass; any other ox value leaves the screen blank even when p0 is
		// present.
		if (Clib.strEqual(getEntryData(entry, "ox"), "route")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<P1015:3>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				VerifyFieldUnit verify = createVerifyField("*ORRT", 10);
				// Ties the verify field to p0, so the code shown and chosen belongs to that entry.
				setEntryCodeVerifyField(verify, entry, "p0");
				addVerifyField(verify);

				newline();
			}
		}

	}

}
