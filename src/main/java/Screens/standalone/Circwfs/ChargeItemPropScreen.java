/*
 * Property screen for standalone charging; its only content, placed in the centre through
 * DefaultsTab, is the shared ChargePrintBlock built with no arguments.
 */
package Screens.standalone.Circwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.ChargePrintBlock;

import com.sirsi.platform.api.ScreenBlock;

/**
 * ChargeItemPropScreen
 * 
 * Circwfs
 * 
 * Standalone screen to print charge receipt
 */
public class ChargeItemPropScreen extends PropertyScreen {

	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}
	
	public class DefaultsTab extends ScreenBlock {

		protected void drawScreen() {
			//charge/print
			addScreenBlock(createScreenBlock(new ChargePrintBlock()));
		}
	}	
}
