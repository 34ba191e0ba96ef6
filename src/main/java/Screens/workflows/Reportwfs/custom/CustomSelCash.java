/*
 * Draws up to three rows, in order: a checkbox for p0, a labelled verify field for p1, and a
 * checkbox for p2. Only the p0 row depends on ox being "selcash"; the p1 and p2 rows depend only
 * on whether those entries have data.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomSelCash extends BasicScreen {

	private DataList	entry;

	public CustomSelCash (DataList entry) {
		this.entry = entry;
	}

	protected void drawScreen () {
		// This ox test wraps only the p0 checkbox; the later blocks sit outside it.
		if (Clib.strEqual(getEntryData(entry, "ox"), "selcash")) {
			if (isEntryDataPresent(entry, "p0")) {
				// The checkbox starts as "N" before it is bound to p0.
				CheckBoxUnit checkbox = createCheckBox("N");
				setLabelCheckBox(checkbox, "$<count_floating_station:c>");
				setGridPositionCheckBox(checkbox, 1, -1);
				setEntryCodeCheckBox(checkbox, entry, "p0");
				addCheckBox(checkbox);
				newline();
			}
		}

		// This block runs for any ox value, so p1 appears whenever it has data.
		if (isEntryDataPresent(entry, "p1")) {
			LabelFieldUnit label = createLabelField("$<display_total:u>");
			setAnchorLabelField(label, 13);
			addLabelField(label);

			// The option string offers two values, STATION and INTERFACE, separated by "|", each
			// with its own label.
			VerifyFieldUnit verify = createVerifyField("+$<D565:u>;STATION|+$<interface:u>;INTERFACE", 20);
			setEntryCodeVerifyField(verify, entry, "p1");
			addVerifyField(verify);

			newline();
		}

		// Like p1, p2 is drawn without the ox check, and it always comes last when present.
		if (isEntryDataPresent(entry, "p2")) {
			CheckBoxUnit checkbox = createCheckBox("N");
			setLabelCheckBox(checkbox, "$<hide_transaction_logs:c>");
			setGridPositionCheckBox(checkbox, 1, -1);
			setEntryCodeCheckBox(checkbox, entry, "p2");
			addCheckBox(checkbox);
			newline();
		}

	}

}
