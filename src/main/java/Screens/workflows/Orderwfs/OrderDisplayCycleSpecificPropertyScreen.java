package Screens.workflows.Orderwfs;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.ScreenBlock;
import com.sirsi.platform.wizard.StateObject;

/**
 * Property screen for order display cycles; it has only defaults and helper tabs.
 */
public class OrderDisplayCycleSpecificPropertyScreen extends PropertyScreen {
	/**
	 * Constructor. 
	 */
	public OrderDisplayCycleSpecificPropertyScreen() {
		super();
		includeAlwaysOption = false;
	} // end of constructor

	/**
	 * This method draws the DefaultsTab.
	 */
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	} // end of method drawDefaults()
	
	protected void drawHelpers() {  
		addCenterBlock(new OrderHelpersTab(69633));
	} // end of method drawHelpers()
	
	/**
	 * Lookup preferences and order extended info defaults.
	 */
	public class DefaultsTab extends ScreenBlock {
		protected void drawScreen() {
			// The lookup preferences are scoped to the wizard linked to the current state, so each
			// workflow keeps its own settings.
			String scopeDef = ((StateObject)getCurrentState()).getAssociatedWizard();
			ScreenBlock lookup = createScreenBlock(new PropertyLookupPreferencesBlock(scopeDef));
			addScreenBlock(lookup);
			newline();
			ScreenBlock pcb = createScreenBlock(new PropertyOrderExtInfoBlock());
			addScreenBlock(pcb);
			newline();
		} // end of method drawScreen()
	} // end of inner class DefaultsTab
}
