package Wizards.workflows.Verifywfs;

/** The booking profiles (policies of type BKIN), shown by ID and stored by number. */
public class BookingProfileByNumber extends PolicyNumberList {

	/**
	 * BKIN policies with no number are left out, since the number is stored.
	 */
	public BookingProfileByNumber() {
		super("BKIN");
	}
}
