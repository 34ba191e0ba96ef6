package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.RadioButtonUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

/**
 * This class allows users to delete Summit Virtual Adapter records
 * based on the record type(COM, NOTICE)
 */
public class MiscCleanSvadb extends BasicScreen {

	private DataList entry;

	/**
	 * Constructs an instance of MiscCleanSvadb
	 * @param ie input entry datalist
	 */
	public MiscCleanSvadb(DataList ie) {
		entry = ie;
	}
	
	protected void drawScreen() {
		String entryCode = getEntryData(entry, "ox");
		if (Clib.strEqual(entryCode, "cleansvadb")) {
			// Build Screen
			if (isEntryDataPresent(entry, "p0")) {
				// Selection component to show clean up option
				LabelFieldUnit luu = createLabelField("$<remove_record:3u>");
				setAnchorLabelField(luu, 13);
				addLabelField(luu);

				// Values 1 and 2 pick communication or notice records; "1" is the default and it
				// is required.
				RadioButtonUnit ru = createRadioButton("$<sva_comm_clean_db:u>;1"
						+ "|" + "$<sva_notice_clean_db:u>;2",
						"1",true);
				setEntryCodeRadioButton(ru, entry, "p0");
				addRadioButton(ru);
				newline();
			}
		}
	}
}
