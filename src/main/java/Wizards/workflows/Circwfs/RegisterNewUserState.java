package Wizards.workflows.Circwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Register New User wizard. The user record is created once the server has
 * given it its key, which the wizard keeps in "wx".
 */
public class RegisterNewUserState extends StateObject implements INewUser {

	public boolean isUserRecordCreated() {
		SimpleData key = stack.finddata("wx");
		// A missing or empty "wx" means the server has not yet given the key.
		return key != null && !key.empty();
	}

	public boolean isUserDefined() {
		// A new user counts as defined exactly when the record is created.
		return isUserRecordCreated();
	}
}
