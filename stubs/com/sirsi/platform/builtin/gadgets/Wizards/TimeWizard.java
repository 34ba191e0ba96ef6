// Stand-in for the host platform: the time gadget, a helper wizard that picks a time of day for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class TimeWizard extends StateObject {
	public TimeWizard() {
	}
}
