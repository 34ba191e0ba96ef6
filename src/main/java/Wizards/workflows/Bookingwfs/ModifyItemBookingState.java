package Wizards.workflows.Bookingwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Modify Item Booking wizard. The booking is found through its item, unless the
 * booking search index (we) says it was found through its user.
 */
public class ModifyItemBookingState extends StateObject {
	/** True when the booking was found through its item (the screen then heads with the item). */
	public boolean isItemSearch() {
		SimpleData index = stack.finddata("we");
		// With no index, or any index but the user one, the booking counts as found through its
		// item. That includes the job and booking indexes.
		return index == null || !BookingDef.SEARCH_USER.equals(index.getData());
	}
}
