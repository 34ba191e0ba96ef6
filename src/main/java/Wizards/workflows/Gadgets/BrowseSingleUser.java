package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a user field: browses the users and puts the chosen user's ID, or with
 * RETURN_ALT_ID the user's alternate ID, into the field.
 */
public class BrowseSingleUser extends StateObject {
	public static final int RETURN_USER_ID = 0;
	public static final int RETURN_ALT_ID = 3;

	private final int returnField;

	public BrowseSingleUser() {
		this(RETURN_USER_ID);
	}

	public BrowseSingleUser(int returnField) {
		this.returnField = returnField;
	}
}
