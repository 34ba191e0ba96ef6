package Wizards.workflows.Verifywfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The days of the week, Monday first, each stored by its name (MONDAY...). */
public class VerifyWeekdays extends BuildVerifyList {

	public Object buildVerifyList() {
		// The stored values are MONDAY to SUNDAY in this order; the shown labels come from the
		// $<...> keys, not from the values.
		return "+$<monday:u>;MONDAY|+$<tuesday:u>;TUESDAY|+$<wednesday:u>;WEDNESDAY|+$<thursday:u>;THURSDAY|+$<friday:u>;FRIDAY|+$<saturday:u>;SATURDAY|+$<sunday:u>;SUNDAY";
	}
}
