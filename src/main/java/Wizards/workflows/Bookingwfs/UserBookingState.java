package Wizards.workflows.Bookingwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the user booking wizards (modify or remove a user's bookings): the user is looked
 * up first, then the user's bookings are shown.
 */
public class UserBookingState extends StateObject {

	/** True while the user (UO) is still to be looked up. */
	public boolean isSearch() {
		SimpleData user = stack.finddata("UO");
		// An empty UO counts as not looked up yet.
		return user == null || user.empty();
	}
}
