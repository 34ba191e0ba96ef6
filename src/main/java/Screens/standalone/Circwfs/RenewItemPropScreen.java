/*
 * Property screen for standalone renewal; its only content is the shared ChargePrintBlock built
 * with false, rather than the no-argument form that ChargeItemPropScreen uses.
 */
package Screens.standalone.Circwfs;

import Screens.shared.PropertyScreen;
import Screens.workflows.Circwfs.ChargePrintBlock;

import com.sirsi.platform.api.ScreenBlock;

/**
 * RenewItemPropScreen
 * 
 * Circwfs
 * 
 * Standalone renew item property screen
 */
public class RenewItemPropScreen  extends PropertyScreen {
	
	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}
	public class DefaultsTab extends ScreenBlock {

		protected void drawScreen() {
			// Charge receipts
			addScreenBlock(createScreenBlock(new ChargePrintBlock(false)));
		}
	}
}
