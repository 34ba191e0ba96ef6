/*
 * Draws the activity report options when "ox" is "activity": two radio-button rows bound to p0 and
 * p2, then write fields for p1 and p3. Each group is drawn only if its entries are present. The
 * second row and its label each get a DisableBreakdown comparator that rereads p0 from the same
 * entry list, so the p2 choice reacts to whatever is currently selected in p0.
 */
package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.graphics.DisableComparator;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class contains the screens components for reports activity and however
 * contained within Misc.
 *
 */
public class MiscActivity extends BasicScreen {

	/**
	 * Shared with the inner DisableBreakdown class, which reads p0 from it each time it is asked
	 * whether to disable.
	 */
	private DataList entry;

	
	//The constructor stores the entry data.
	public MiscActivity(DataList entry) {
		this.entry = entry;
	}
	
	protected void drawScreen() {

		String entryCode = getEntryData(entry, "ox");

		if (Clib.strEqual(entryCode, "activity")) {

			// Either p0 or p2 being present draws both rows, so p0's row also appears when only p2
			// is present, because the p2 row depends on it.
			if (isEntryDataPresent(entry, "p0")
					|| isEntryDataPresent(entry, "p2")) {

				LabelFieldUnit labelField1 = createLabelField("$<P197:3>");
				setAnchorLabelField(labelField1, 13);
				addLabelField(labelField1);
				// The choices store "N" or "Y" in p0, with "Y" as the default. "Y" is also the
				// value for which DisableBreakdown disables the second row.
				RadioButtonUnit radioButton1 = createRadioButton(
						"$<activity_by_station>;N|$<total_counts_only>;Y", "Y",
						true);
				setEntryCodeRadioButton(radioButton1, entry, "p0");
				setTransparentRadioButton(radioButton1);
				addRadioButton(radioButton1);
				newline();
				
				LabelFieldUnit labelField2 = createLabelField("$<P121:3>");
				// The label gets its own DisableBreakdown instance and the radio button gets
				// another; both apply the same p0 test, so they enable and disable together.
				DisableComparator dc = new DisableBreakdown();
				setDisableIfLabelField(labelField2,dc);
				setAnchorLabelField(labelField2, 13);
				addLabelField(labelField2);
				RadioButtonUnit radioButton2 = createRadioButton(
						"$<station:u>;N|$<command:u>;Y", "Y",
						true);
				dc = new DisableBreakdown();
				setDisableIfRadioButton(radioButton2, dc);
				setEntryCodeRadioButton(radioButton2, entry, "p2");
				addRadioButton(radioButton2);
				newline();
			}

			if (isEntryDataPresent(entry, "p1")) {

				LabelFieldUnit labelField = createLabelField("$<command:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);

				// Write field bound to p1, created with sizes 20 and 2500; the p3 field below uses
				// the same sizes.
				WriteFieldUnit wu = createWriteField(20, 2500);
				setEntryCodeWriteField(wu, entry, "p1");
				addWriteField(wu);

				newline();
			}

			if (isEntryDataPresent(entry, "p3")) {

				LabelFieldUnit countryLabelField = createLabelField("$<P24:3>");
				setAnchorLabelField(countryLabelField, 13);
				addLabelField(countryLabelField);

				WriteFieldUnit wu = createWriteField(20, 2500);
				setEntryCodeWriteField(wu, entry, "p3");
				addWriteField(wu);

				newline();

			}
		}
	}

	// This class allows for disabling one of the the radio buttons
	private class DisableBreakdown implements DisableComparator {

		/**
		 * Disables for any p0 value other than exactly "N". For example, p0 "Y" returns true, so
		 * the second row is greyed out, and p0 "N" returns false, so it is enabled.
		 */
		public boolean disable() {
			return !Clib.strEqual(StackSpaceAPI.getEntryData(entry, "p0"), "N");
		}
	}

}
