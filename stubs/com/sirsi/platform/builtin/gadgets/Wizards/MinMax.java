// Stand-in for the host platform: the number gadget, a helper wizard that picks a whole number between a minimum and a maximum.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class MinMax extends StateObject {
	/** min, max: the bounds; value: the number it starts with. */
	public MinMax(int min, int max, int value) {
	}

	public void setMax(int max) {
	}
}
