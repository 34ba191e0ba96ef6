/*
 * Builds the selection form for an entry whose "ox" value is "selmail", adding a row for p0 and a
 * row for p1 when the entry holds each code. The constructor keeps the DataList for drawScreen,
 * which uses it for the ox test, the presence tests and the bindings.
 */
package Screens.workflows.Reportwfs.sel;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.WriteFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class SelMail extends BasicScreen {

	private DataList entry;
	public SelMail(DataList inent) {
		super();
		entry = inent;
	}
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "selmail")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelField = createLabelField("$<station:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(20, 5500);
				setGadgetWriteField(writeField, "Wizards.workflows.Gadgets.PolicyList_STAT");
				// The policy row takes the separators "|" and ",", while the date row below takes
				// SINGLE_STRING.
				setValidWriteField(writeField, "*STAT|+$<invalid:u>;INVALID|+$<none:u>;EMPTY","|", ",");
				setEntryCodeWriteField(writeField, entry, "p0");
				addWriteField(writeField);
				newline();
			}
			if (isEntryDataPresent(entry, "p1")) {
				LabelFieldUnit labelField = createLabelField("$<date_created:3u>");
				setAnchorLabelField(labelField, 13);
				addLabelField(labelField);
				WriteFieldUnit writeField = createWriteField(15, 25);
				setGadgetWriteField(writeField, "com.sirsi.platform.builtin.gadgets.Wizards.DateRangeWizard");
				setValidWriteField(writeField, "+$<today:u>;TODAY|+$<never:u>;NEVER|+$<no_change>;NO CHANGE|+$<any:u>;ANY", SINGLE_STRING);
				setEntryCodeWriteField(writeField, entry, "p1");
				addWriteField(writeField);
				newline();
			}
		}
	}
}
