// Stand-in for the host platform: the date-and-time gadget, a helper wizard that picks a date and a time for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class DateTime extends StateObject {
	public DateTime() {
		this(null, null);
	}

	/** The date and time the gadget starts with when its field is empty (null: now). */
	public DateTime(String defaultDate, String defaultTime) {
	}
}
