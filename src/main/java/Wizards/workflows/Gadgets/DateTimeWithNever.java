package Wizards.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Wizards.DateTime;

/**
 * The gadget of a date-and-time field that may also hold NEVER: the host's date-and-time gadget,
 * starting at the given date and time (e.g. null, "23:59": today at the end of the day).
 */
public class DateTimeWithNever extends DateTime {
	/** The value the gadget's never choice puts into the field. */
	public static final String NEVER = "NEVER";

	/**
	 * Code that reads the field should compare against this constant to tell never from a date.
	 */
	public DateTimeWithNever(String date, String time) {
		super(date, time);
	}
}
