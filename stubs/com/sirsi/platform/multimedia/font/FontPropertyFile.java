// Stand-in for the host platform: the fonts of the kinds of field, from Java system properties (font.label=Dialog-PLAIN-12), else the look and feel's.
package com.sirsi.platform.multimedia.font;

import java.awt.Font;

import javax.swing.UIManager;

public class FontPropertyFile {
	private static Font font(String property, String uiKey) {
		String v = System.getProperty(property);
		if (v != null && v.trim().length() > 0)
			return Font.decode(v.trim());
		Font f = UIManager.getFont(uiKey);
		return f != null ? f : new Font(Font.DIALOG, Font.PLAIN, 12);
	}

	public static Font getLabelFont() {
		return font("font.label", "Label.font");
	}

	public static Font getWritefieldFont() {
		return font("font.writefield", "TextField.font");
	}

	public static Font getReadfieldFont() {
		return font("font.readfield", "TextField.font");
	}

	public static Font getVerifyfieldFont() {
		return font("font.verifyfield", "ComboBox.font");
	}

	public static Font getCheckboxFont() {
		return font("font.checkbox", "CheckBox.font");
	}

	public static Font getListboxFont() {
		return font("font.listbox", "List.font");
	}
}
