/*
 * Property screen for the decisions list, with behaviors, defaults and helpers tabs. Each tab is a
 * nested ScreenBlock added as the center block.
 */
package Screens.workflows.Selectionwfs;

import java.awt.GridBagConstraints;

import Screens.shared.PropertyScreen;

import com.sirsi.platform.api.CheckBoxUnit;
import com.sirsi.platform.api.ScreenBlock;

/**
 * My Decision list properties.
 */
public class MyDecisionsPropertyScreen extends PropertyScreen {
	
	public MyDecisionsPropertyScreen() {
		// Turns off the inherited includeAlwaysOption setting for this screen.
		includeAlwaysOption = false;
	}
	
	@Override
	protected void drawBehaviors() {
		addCenterBlock(new BehaviorsTab());
	}
	
	@Override
	protected void drawDefaults() {
		addCenterBlock(new DefaultsTab());
	}
	
	@Override
	protected void drawHelpers() {
		// Helpers tab built with argument 1.
		addCenterBlock(new SelectionlistHelpersTab(1));
	}
	
	/**
	 * The defaults tab on the property screen.
	 */
	public class DefaultsTab extends ScreenBlock {
		protected void drawScreen() {
			// With action 7, PropertyLookupPreferencesBlock draws only its selection list section,
			// because 7 is not 1, 4 or 8.
			addScreenBlock(createScreenBlock(new PropertyLookupPreferencesBlock(7)));
			newline();
			addScreenBlock(createScreenBlock(new DecisionDefaultsBlock()));
			newline();
		}
	}

	/**
	 * The behaviors tab on the property screen.
	 */
	public class BehaviorsTab extends ScreenBlock {		
		protected void drawScreen() {
			CheckBoxUnit cbu = createCheckBox("N");
			// The quantity-match choice for order mapping is stored under "y1" and starts as "N".
			setDatacodeCheckBox(cbu, "y1");
			cbu.setAnchor(GridBagConstraints.WEST);
			cbu.setLabel("$<use_qty_match_for_ordmap>");
			addCheckBox(cbu);
			newline();
		}
	}
}
