/*
 * Draws a transparent verify field for each lG entry whose ox is "sorting", bound to that entry's
 * oy code. Its lookup string is built as *RDRS, the entry's ox and the screen's ob, joined by
 * colons. If lG is absent, nothing is drawn.
 */
package Screens.workflows.Reportwfs;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/*
 * Display screen for the sort selected by the user.
 */

public class DisplaySorting extends BasicScreen {

	protected void drawScreen() {
		if (isListPresent("lG")) {
			for (int i = 0; i < getListSize("lG"); ++i) {
				DataList listEntry = getListEntry("lG", i);
				if (Clib.strEqual(getEntryData(listEntry, "ox"), "sorting")) {
					LabelFieldUnit lf = createLabelField("$<P1075:3>");
					setAnchorLabelField(lf, 13);
					addLabelField(lf);
					VerifyFieldUnit vf = createVerifyField("*RDRS:" +
							getEntryData(listEntry, "ox") + ":" +
							getSimpleData("ob"), 30, 30, false);
					setEntryCodeVerifyField(vf, listEntry, "oy");
					addVerifyField(vf);
					setTransparentVerifyField(vf);
					// Only an entry sorted by "zip code" that also carries oz data gets the
					// presort check box, placed on a new row and bound to that entry's oz.
					if (isEntryDataPresent(listEntry, "oz") &&
							Clib.strEqual(getEntryData(listEntry, "oy"), "zip code")) {
						newline();
						CheckBoxUnit cb = createCheckBox("N");
						setLabelCheckBox(cb, "$<presort_library>");
						setGridPositionCheckBox(cb, 1, -1);
						setEntryCodeCheckBox(cb, listEntry, "oz");
						addCheckBox(cb);
					}
				}
			}
		}
	}
}
