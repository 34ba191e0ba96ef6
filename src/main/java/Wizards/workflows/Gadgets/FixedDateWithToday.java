package Wizards.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Wizards.CalendarWithExtraChoice;

/**
 * The gadget of a date field: the host opens it beside the field to pick a fixed date, or the
 * word TODAY.
 */
public class FixedDateWithToday extends CalendarWithExtraChoice {

	public FixedDateWithToday() {
		// The label comes before ";" and TODAY is the value the field gets.
		super("$<today_uc>;TODAY");
	}
}
