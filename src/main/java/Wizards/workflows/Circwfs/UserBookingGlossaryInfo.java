package Wizards.workflows.Circwfs;

/**
 * The glossary of a booking row (UserBookingGlossaryScreen); with showItem the item's details
 * are part of it.
 */
public class UserBookingGlossaryInfo {
	private final boolean showItem;

	public UserBookingGlossaryInfo() {
		// By default the glossary shows the booking alone, without the item's details.
		this(false);
	}

	public UserBookingGlossaryInfo(boolean showItem) {
		this.showItem = showItem;
	}

	public String toString() {
		return showItem ? "booking and item" : "booking";
	}
}
