/*
 * For an entry whose "ox" is "noticefile", draws a labelled selector bound to "p0" when that code
 * is present, and nothing otherwise. Its source string is a constant, so nothing about the entry
 * changes which list it offers.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNoticeFile extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNoticeFile(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if (Clib.strEqual(getEntryData(entry, "ox"), "noticefile")) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit remoteFileLabel = createLabelField("$<P678:3>");
				setAnchorLabelField(remoteFileLabel, 13);
				addLabelField(remoteFileLabel);

				VerifyFieldUnit remoteFileSelector = createVerifyField(
						"*RFIL:notices::", 20);
				// The chosen value is saved under "p0" of the entry given to the constructor.
				setEntryCodeVerifyField(remoteFileSelector, entry, "p0");
				addVerifyField(remoteFileSelector);

				newline();
			}

		}

	}
	// @generate-end:drawScreen

	// @generate-begin:variablesDeclaration
	// Variables declaration - do not modify
	private DataList entry;
	// Variables declaration - do not modify
	// @generate-end:variablesDeclaration

}
