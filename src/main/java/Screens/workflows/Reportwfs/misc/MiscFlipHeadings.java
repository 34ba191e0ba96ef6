/*
 * Draws up to three controls, each only when its entry is present: a radio row storing "N" or "Y"
 * in p0 with "Y" as the default, a write field for p1, and a check box for p2 that starts at "N".
 * Unlike the sibling screens, drawScreen never checks the "ox" entry code, so these controls
 * appear for any entry list that has these entries.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;

/**
 * This class holds the components to display options 'Flip Behavioral and Topical Headings'
 * under 'Misc' tab
 *
 */
public class MiscFlipHeadings extends BasicScreen {
	private DataList entry;

	public MiscFlipHeadings(DataList e) {
		this.entry = e;
	}

	protected void drawScreen() {

		if (isEntryDataPresent(entry, "p0")) {
			LabelFieldUnit lf1 = createLabelField("$<P1175:3>");
			setAnchorLabelField(lf1, 12);
			addLabelField(lf1);

			RadioButtonUnit rb1 = createRadioButton(
					"$<flip_entries>;N" + "|"
							+ "$<flip_test_only>;Y", "Y", false);
			setEntryCodeRadioButton(rb1, entry, "p0");
			setTransparentRadioButton(rb1);
			addRadioButton(rb1);
			newline();
		}

		if (isEntryDataPresent(entry, "p1")) {
			LabelFieldUnit lf2 = createLabelField("$<max_titles:3>");
			setAnchorLabelField(lf2, 13);
			addLabelField(lf2);

			// Both size arguments are 10 here, where similar write fields on the sibling screens
			// use 20 and 2500.
			WriteFieldUnit wu = createWriteField(10,10);
			setEntryCodeWriteField(wu, entry, "p1");
			addWriteField(wu);

			newline();
		}

		if (isEntryDataPresent(entry, "p2")) {
			CheckBoxUnit cb = createCheckBox("N");
			setLabelCheckBox(cb, "$<list_updated_entries>");
			setEntryCodeCheckBox(cb, entry, "p2");
			// Grid position 1, -1 is applied after the entry code is bound and before the box is
			// added.
			setGridPositionCheckBox(cb, 1, -1);
			addCheckBox(cb);

			newline();
		}
	}
}
