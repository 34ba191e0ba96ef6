// Stand-in for the host platform: named colours from Java system properties ("#RRGGBB"); null (the parent's colour) when unset.
package com.sirsi.platform.multimedia.color;

import java.awt.Color;

public class ColorPropertyFile {
	/** The colour given as system property name, e.g. -Dwizardscreen.background=#FFFFFF; null if unset or unreadable. */
	public static Color get(String name) {
		String v = System.getProperty(name);
		if (v == null || v.trim().length() == 0)
			return null;
		try {
			return Color.decode(v.trim());
		} catch (NumberFormatException e) {
			return null;
		}
	}
}
