// Stand-in for the host platform: the numbers gadget, a helper wizard that picks several whole numbers between a minimum and a maximum.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class SelectNumbers extends StateObject {
	protected int min;
	protected int max;

	public SelectNumbers(int min, int max) {
		this.min = min;
		this.max = max;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
