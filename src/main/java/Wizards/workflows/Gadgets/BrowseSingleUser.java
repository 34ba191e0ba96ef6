package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a user field: browses the users and puts the chosen user's ID, or on
 * request the user's alternate ID, into the field.
 */
public class BrowseSingleUser extends StateObject {
	/**
	 * By default the chosen user's ID, not the alternate ID, goes into the field.
	 */
	public BrowseSingleUser() {
	}

	/** returnField: 3 to return the alternate ID. */
	public BrowseSingleUser(int returnField) {
	}
}
