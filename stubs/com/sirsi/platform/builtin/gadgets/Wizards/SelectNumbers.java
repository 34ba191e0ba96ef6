// Stand-in for the host platform: the numbers gadget, a helper wizard that picks several whole numbers between a minimum and a maximum.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class SelectNumbers extends StateObject {
	public SelectNumbers(int min, int max) {
	}

	public void setMax(int max) {
	}
}
