/*
 * Builds the same layout as CustomRouteLibr, with the same label and the "*MLIB" verify list bound
 * to p0. The layout is drawn only when ox equals "search_libr" and p0 has data.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSearchLibr extends BasicScreen {

	private DataList	entry;

	public CustomSearchLibr (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// This ox key is the only difference from CustomRouteLibr; if the two screens must stay
		// alike, change both.
		if (Clib.strEqual(getEntryData(entry, "ox"), "search_libr")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit label = createLabelField("$<D532:3u>");
				setAnchorLabelField(label, 13);
				addLabelField(label);

				VerifyFieldUnit verify = createVerifyField("*MLIB", 10);
				// Binding the field to p0 stores the selection with the entry.
				setEntryCodeVerifyField(verify, entry, "p0");
				addVerifyField(verify);

				newline();
			}
		}

	}

}
