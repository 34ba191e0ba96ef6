// Stand-in for the host platform: the calendar gadget, a helper wizard that picks a date for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class Calendar extends StateObject {
	public Calendar() {
	}
}
