/*
 * Adds one labelled verify field, drawn from the "*MLIB" list, for entry code p0. It is drawn only
 * when ox equals "route_libr" and p0 has data; with any other ox value the screen stays empty.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomRouteLibr extends BasicScreen {

	private DataList	entry;

	public CustomRouteLibr (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// The check on ox comes first, so p0 is never looked at for other screen kinds.
		if (Clib.strEqual(getEntryData(entry, "ox"), "route_libr")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<D532:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				VerifyFieldUnit verify = createVerifyField("*MLIB", 10);
				// Binding to p0 links the selected code to the entry.
				setEntryCodeVerifyField(verify, entry, "p0");
				addVerifyField(verify);

				newline();
			}
		}

	}

}
