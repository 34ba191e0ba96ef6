package Wizards.workflows.Bookingwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.subroutine.DataTypeDateTime;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Create Booking wizard. The user (UO) and the item (NQ) are identified first;
 * then the booking (pickup library bt, start bo, end bp) is created and added to the list of
 * created bookings (KN). Once created, its times may still be changed.
 */
public class CreateBookingState extends StateObject {
	/** The list of the bookings created in this session. */
	public static final String CREATED_LIST = "KN";
	private static final String[] BOOKING_CODES = { "IB", "UA", "bt", "NS", "bo", "bp", "bk", "bl" };

	private boolean created;

	/** True while the user or the item of the booking is still to be identified. */
	public boolean getSearch() {
		// value() treats empty data as missing, so an empty UO or NQ still counts as unidentified.
		return value("UO") == null || value("NQ") == null;
	}

	/** True once the current booking has been created. */
	public boolean getCreated() {
		return created;
	}

	/**
	 * Creates the booking from the data: adds it to the created list and returns null, or returns
	 * the message key of what is wrong (nothing is created then).
	 */
	public String createBooking() {
		if (value("UO") == null)
			return "$<user_required>";
		if (value("NQ") == null)
			return "$<item_required>";
		DataTypeDateTime start = dateTime("bo");
		DataTypeDateTime end = dateTime("bp");
		if (start == null || end == null)
			return "$<invalid_date>";
		// An end equal to the start is rejected as well.
		if (compare(start, end) >= 0)
			return "$<end_before_start>";
		ListData list = stack.findlist(CREATED_LIST);
		if (list == null) {
			list = new ListData(CREATED_LIST, null);
			stack.addListData(list);
		}
		DataList entry = new DataList(list);
		// Only codes with non-empty data are copied into the entry.
		for (String code : BOOKING_CODES)
			if (value(code) != null)
				entry.addSimpleData(new SimpleData(code, value(code)));
		list.add(entry);
		created = true;
		refreshScreen();
		return null;
	}

	/** Finishing the screen creates the booking, once; what is wrong goes to "MA" and answers 1. */
	public int finishScreen(Object screen) {
		// Once the booking is created, finishing again creates no second one.
		String message = created ? null : createBooking();
		if (message == null)
			return 0;
		stack.addSimpleData(new SimpleData("MA", message));
		return 1;
	}

	private String value(String code) {
		SimpleData d = stack.finddata(code);
		return d == null || d.empty() ? null : d.getData();
	}

	private DataTypeDateTime dateTime(String code) {
		DataTypeDateTime t = new DataTypeDateTime();
		// Invalid or empty data gives null, which createBooking reports as an invalid date.
		if (!t.validateData(value(code)))
			return null;
		t.parseData(value(code));
		return t;
	}

	private static int compare(DataTypeDateTime a, DataTypeDateTime b) {
		int c = a.compareTo(b);
		if (c != 0)
			return c;
		// When compareTo finds them equal, minutes of the day decide: 9:30 is 570 and 10:00 is
		// 600.
		return Integer.compare(a.hourValue() * 60 + a.minuteValue(), b.hourValue() * 60 + b.minuteValue());
	}
}
