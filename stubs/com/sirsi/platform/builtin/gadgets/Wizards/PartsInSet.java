// Stand-in for the host platform: the parts-in-set gadget, a helper wizard that enters a part count of a set for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class PartsInSet extends StateObject {
	public PartsInSet() {
	}
}
