/*
 * For an entry whose "ox" is "native_file", draws two labelled selectors in sequence, one bound to
 * "p0" and one to "p1". Both source strings are built at draw time from simple data "FW". The
 * second also appends the entry's current "p0" value, so its list is keyed on the first selector's
 * value as it stood when the screen was drawn.
 */
package Screens.workflows.Reportwfs.custom;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.VerifyFieldUnit;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.screen.BasicScreen;
import com.sirsi.platform.subroutine.Clib;

public class CustomNativeFile extends BasicScreen {
	// @generate-end:variables

	// @generate-begin:constructor
	public CustomNativeFile(DataList entry) {
		this.entry = entry;
	}
	// @generate-end:constructor

	// @generate-begin:drawScreen
	protected void drawScreen() {
		if ( Clib.strEqual(getEntryData(entry, "ox"), "native_file")) {
			// Either code being present draws both rows, so an entry with only "p1" still gets a
			// selector bound to "p0".
			if (isEntryDataPresent(entry, "p0") || isEntryDataPresent(entry, "p1")){
				LabelFieldUnit remoteFileLabel = createLabelField("$<link:3u>");
				setAnchorLabelField(remoteFileLabel, 13);
				addLabelField(remoteFileLabel);

				VerifyFieldUnit remoteFileSelector = createVerifyField(
						"*LNKF:"+getSimpleData("FW"), 20);
				setEntryCodeVerifyField(remoteFileSelector, entry, "p0");
				addVerifyField(remoteFileSelector);

				newline();
				
				LabelFieldUnit remoteLabel = createLabelField("$<P650:3>");
				setAnchorLabelField(remoteLabel, 13);
				addLabelField(remoteLabel);

				// Example: with "FW" holding x and "p0" holding y, the source string becomes
				// "*NTVF:x:y".
				VerifyFieldUnit verifyLabel = createVerifyField("*NTVF:"+getSimpleData("FW")+":"+getEntryData(entry, "p0"), 20);
				setEntryCodeVerifyField(verifyLabel, entry, "p1");
				addVerifyField(verifyLabel);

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
