/*
 * Property screen whose drawHelpers adds a center block holding a single transparent checkbox
 * bound to data code wa.
 */
package Screens.workflows.Reportwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

public class ReportPropertyScreen extends PropertyScreen {
	
	public ReportPropertyScreen() {
		super();
	}

	protected void drawHelpers() {
		addCenterBlock(new HelpersTab());
	}

	/**
	 * Inner block drawn in the screen's center area; it adds the checkbox, then a newline.
	 */
	class HelpersTab extends ScreenBlock {
		
		public HelpersTab() {
			super();
		}

		protected void drawScreen() {
			CheckBoxUnit check = createCheckBox("N");
			setLabelCheckBox(check, "$<display_notices_helper>");
			setDatacodeCheckBox(check, "wa");	// DISPLAY_NOTICES
			setTransparentCheckBox(check);
			addCheckBox(check);
			newline();
		}
	}

}
