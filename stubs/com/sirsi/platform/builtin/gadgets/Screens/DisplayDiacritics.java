// Stand-in for the host platform: the diacritics gadget, a list of the combining diacritical marks; it returns the chosen mark.
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.builtin.gadgets.BasicGadgetScreen;

public class DisplayDiacritics extends BasicGadgetScreen {
	protected ListBoxUnit marks;
	protected String chosen;

	public DisplayDiacritics() {
		super();
	}

	protected void drawScreen() {
		addLabelField(createLabelField("$<select_diacritic:u>"));
		newline();
		marks = createListBox(null, 12);
		marks.setSingleSelection();
		for (char c = '\u0300'; c <= '\u036f'; c++)
			marks.addValue("o" + c + "  U+" + Integer.toHexString(c).toUpperCase());
		setExpandableComponent(marks);
		addListBox(marks);
	}

	/** Takes the chosen mark. */
	public void readValue() {
		String v = marks == null ? null : marks.getValue();
		chosen = v == null ? null : v.substring(1, 2);
	}

	protected Object getGadgetReturnData() {
		return chosen;
	}
}
