/*
 * Property screen for standalone discharge: DefaultsTab, placed in the centre, shows a checkbox on
 * wt that starts at N, then a DischargePrintBlock built with its default constructor, so discharge
 * receipt options are included.
 */
package Screens.standalone.Circwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * DischargeItemPropScreen
 * 
 * Circwfs
 * 
 * Standalone screen to print discharge receipt
 */
public class DischargeItemPropScreen extends PropertyScreen {

	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}
	
	public class DefaultsTab extends ScreenBlock {

		protected void drawScreen() {

			// Clear date of discharge
			CheckBoxUnit check = createCheckBox("N");
			setLabelCheckBox(check, "$<clear_date_of_discgarge>");
			setDatacodeCheckBox(check, "wt");
			addCheckBox(check);

			// Discharge receipt
			addScreenBlock(createScreenBlock(new DischargePrintBlock()));
		}
	}	
}
