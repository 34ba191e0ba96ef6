// Stand-in for the host platform: the number gadget, a helper wizard that picks a whole number between a minimum and a maximum.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class MinMax extends StateObject {
	protected int min;
	protected int max;
	protected int value;

	/** min, max: the bounds; value: the number it starts with. */
	public MinMax(int min, int max, int value) {
		this.min = min;
		this.max = max;
		this.value = value;
	}

	public void setMax(int max) {
		this.max = max;
	}
}
