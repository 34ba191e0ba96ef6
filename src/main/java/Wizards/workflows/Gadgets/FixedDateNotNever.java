package Wizards.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Wizards.CalendarWithExtraChoice;

/**
 * The gadget of a date field that must hold a date: the host opens it beside the field to pick a
 * fixed date or TODAY; NEVER is not offered.
 */
public class FixedDateNotNever extends CalendarWithExtraChoice {

	public FixedDateNotNever() {
		// TODAY is the only extra choice, so NEVER cannot be picked here.
		super("$<today_uc>;TODAY");
	}
}
