/*
 * Circulation property screen whose constructor turns includeAlwaysOption off.
 */
package Screens.workflows.Circwfs;

import Screens.shared.PropertyScreen;

public class CircPropertyScreen extends PropertyScreen {
	public CircPropertyScreen() {
		super();
                includeAlwaysOption = false;
	}

}
