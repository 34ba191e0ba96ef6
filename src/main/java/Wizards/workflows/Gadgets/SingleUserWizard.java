package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a user ID field (its screen is Screens.workflows.Gadgets.SingleUserScreen):
 * looks up one user and puts the user's ID into the field.
 */
public class SingleUserWizard extends StateObject {
	/**
	 * Takes no settings; nothing is passed in to limit the lookup.
	 */
	public SingleUserWizard() {
	}
}
