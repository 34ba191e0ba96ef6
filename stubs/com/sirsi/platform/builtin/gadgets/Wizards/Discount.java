// Stand-in for the host platform: the discount gadget, a helper wizard that enters a discount (percent or amount) for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class Discount extends StateObject {
	public Discount() {
	}
}
