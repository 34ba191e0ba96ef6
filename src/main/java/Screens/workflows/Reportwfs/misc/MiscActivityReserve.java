package Screens.workflows.Reportwfs.misc;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class MiscActivityReserve extends BasicScreen {
	private DataList entry;

	/**
	 * Constructor to obtain the entry field data
	 * @param e - entry data.
	 */
	public MiscActivityReserve(DataList e) {
		this.entry = e;
	}

	/**
	 * the main method, creates the screen where the user can provide information.
	 */
	protected void drawScreen() {
		String entryCode = getEntryData(entry, "ox");
		// The reserve stage field is shown only for the "actreserve" entry code when p0 is
		// present.
		if (Clib.strEqual(entryCode, "actreserve")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit labelF = createLabelField("$<new_status:u3>");
				setAnchorLabelField(labelF, 13);
				addLabelField(labelF);

				// The chosen status is stored into p0.
				VerifyFieldUnit statusF = createVerifyField(
						"*RESERVE_STAGE", 10);
				setEntryCodeVerifyField(statusF, entry, "p0");
				addVerifyField(statusF);
			}
		}
	}
		
}
