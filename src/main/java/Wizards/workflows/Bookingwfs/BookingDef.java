package Wizards.workflows.Bookingwfs;

import java.util.HashMap;
import java.util.Map;

import Wizards.shared.HelperInfo;

/**
 * What the booking wizards share: their action codes, the booking search indexes and the helpers
 * that a booking property screen can allow.
 */
public final class BookingDef {
	/** Removing a user's bookings. */
	public static final int ACTION_REMOVE_USER = 2;
	/** Modifying a booking found through its item. */
	public static final int ACTION_MODIFY_ITEM = 3;
	/** Modifying a booking found through its user. */
	public static final int ACTION_MODIFY_USER = 4;
	/** Creating bookings. */
	public static final int ACTION_CREATE = 9;

	/** The booking search indexes, stored as the number that the checkout screen tests. */
	public static final String SEARCH_ITEM = "0";
	public static final String SEARCH_JOB = "1";
	public static final String SEARCH_BOOKING = "2";
	public static final String SEARCH_USER = "3";
	/**
	 * Entries are "label;value" joined by '|'. Choosing the user index stores "3".
	 */
	public static final String VERIFY_BOOKING_SEARCH = "$<itemID:u>;" + SEARCH_ITEM + "|$<jobID:u>;" + SEARCH_JOB
			+ "|$<booking:u>;" + SEARCH_BOOKING + "|$<userID:u>;" + SEARCH_USER;

	/** The helpers a booking wizard can call, by helper ID (a decimal string). */
	public static final Map<String, HelperInfo> helperIdToInfo = new HashMap<String, HelperInfo>();

	static {
		helper(1, "DisplayUser", "$<display_user:u>");
		helper(2, "RegisterUser", "$<register_new_user:u>");
		helper(3, "RenewPrivilege", "$<renew_user_privilege:u>");
		helper(6, "PayBills", "$<pay_bills:u>");
		helper(7, "UserLostCard", "$<user_lost_card:u>");
		helper(9, "EditItemId", "$<edit_item_id:u>");
		helper(10, "ItemSearch", "$<item_search:u>");
		helper(11, "UserSearch", "$<user_search:u>");
		helper(12, "ConfirmAddress", "$<confirm_address:u>");
		helper(13, "Checkout", "$<checkout:u>");
		helper(14, "CreateBooking", "$<create_booking:u>");
	}

	private static void helper(int id, String image, String tooltip) {
		helperIdToInfo.put(Integer.toString(id), new HelperInfo(image, tooltip));
	}

	/** True for the action codes a booking screen knows. */
	public static boolean isActionValid(int action) {
		// Any other number, 1 or 5 to 8 among them, is rejected.
		return action == ACTION_REMOVE_USER || action == ACTION_MODIFY_ITEM || action == ACTION_MODIFY_USER
				|| action == ACTION_CREATE;
	}
}
