// Stand-in for the host platform: the calendar gadget with extra choices (a valid-value string such as "$<today:u>;TODAY|$<never:u>;NEVER") beside the date.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class CalendarWithExtraChoice extends StateObject {
	public CalendarWithExtraChoice(String choices) {
	}
}
