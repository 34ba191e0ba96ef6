package Wizards.workflows.Verifywfs;

/** The booking delivery and shipping policies (type BKSP), shown by ID and stored by number. */
public class BookingShippingByNumber extends PolicyNumberList {

	/**
	 * BKSP policies with no number are omitted, because the number is what gets stored.
	 */
	public BookingShippingByNumber() {
		super("BKSP");
	}
}
