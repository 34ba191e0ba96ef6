// Stand-in for the host platform: the birth-date calendar gadget, a helper wizard that picks a past date for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class BirthDateCalendar extends StateObject {
	public BirthDateCalendar() {
	}
}
