/*
 * Supplies the defaults page of the selection-import property screen: one centred block holding a
 * labelled catalog-format verify field stored under data code JT, the same layout as
 * MarcOrderImportPropertyScreen.
 */
package Screens.workflows.Sysutilwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.LabelFieldUnit;
import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.api.VerifyFieldUnit;

public class MarcSelectionImportPropertyScreen extends PropertyScreen{ 

	public MarcSelectionImportPropertyScreen() {
		// Clears the inherited includeAlwaysOption flag when the screen is constructed.
		includeAlwaysOption = false;
	}

	protected void drawDefaults() {
		ScreenBlock defaultsTab = new DefaultsTab();
		addCenterBlock(defaultsTab);		
	}
	
	class DefaultsTab extends ScreenBlock {

		public DefaultsTab() {

		}
		
		protected void drawScreen() {

			VerifyFieldUnit verifyField;
			LabelFieldUnit labelField;

			labelField = createLabelField("$<catalog_format:u1>");
			setAnchorLabelField(labelField, 13);
			addLabelField(labelField);

			// A verify field ten wide, offering the two pipe-separated choices, with its value
			// kept under JT.
			verifyField = createVerifyField("*FORM:7|*FORM:41", 10);
			setDatacodeVerifyField(verifyField, "JT");
			addVerifyField(verifyField);
			newline();
		}

	}

}
