/*
 * Draws a labelled selector bound to entry code "p0" for an entry whose "ox" value is "nasa_file".
 * It draws nothing for other entries or when "p0" is absent. The selector's source string is a
 * constant, unlike the "native_file" screen, which builds its source string when the screen is
 * drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNasaFile extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNasaFile(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if ( Clib.strEqual(getEntryData(entry, "ox"), "nasa_file") ) {
			if (isEntryDataPresent(entry, "p0")) {
				LabelFieldUnit remoteFileLabel = createLabelField("$<P648:3>");
				setAnchorLabelField(remoteFileLabel, 13);
				addLabelField(remoteFileLabel);

				VerifyFieldUnit remoteFileSelector = createVerifyField(
						"*RFIL:xferdir::nasa", 20);
				// The chosen value is written back under "p0" of the entry.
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
