package Wizards.workflows.Circwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Modify User wizard. The user's record is present once it was retrieved: its
 * user ID is then in "UU", the field the modify screen edits.
 */
public class ModifyUserState extends StateObject {

	public boolean isUserRecordPresent() {
		SimpleData id = stack.finddata("UU");
		// An "UU" that exists but is empty counts as no record, the same as a missing one.
		return id != null && !id.empty();
	}
}
