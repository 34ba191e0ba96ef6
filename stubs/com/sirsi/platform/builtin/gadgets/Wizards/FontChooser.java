// Stand-in for the host platform: the font gadget, a helper wizard that picks a font for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class FontChooser extends StateObject {
	protected java.awt.Font font;

	public FontChooser(java.awt.Font font) {
		this.font = font;
	}

	/** The font chosen, the given one until another is chosen. */
	public java.awt.Font getSelectedFont() {
		return font;
	}
}
