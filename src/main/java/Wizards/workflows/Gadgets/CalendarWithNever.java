package Wizards.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Wizards.CalendarWithExtraChoice;

/**
 * The gadget of a date field that may also hold NEVER: the host's calendar with the one extra
 * choice "never".
 */
public class CalendarWithNever extends CalendarWithExtraChoice {
	public CalendarWithNever() {
		// The choice is "label;value": the label shows, and the field receives NEVER.
		super("$<never:u>;NEVER");
	}
}
