// Stand-in for the host platform: reads the legal indicator values and subfield codes of a MARC entry policy.
package com.sirsi.cat.editor.policy;

import java.util.ArrayList;

public class SirsiMarcRecordPolicy {
	/** Each character is a value; a "*" after one stays with it; blanks, commas and bars separate. */
	public static ArrayList parseIndicatorValues(String text) {
		return parseCodes(text);
	}

	public static ArrayList parseSubFieldCodes(String text) {
		return parseCodes(text);
	}

	private static ArrayList parseCodes(String text) {
		ArrayList<String> out = new ArrayList<String>();
		if (text == null)
			return out;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == ',' || c == '|' || c == ' ' || c == '*')
				continue;
			if (i + 1 < text.length() && text.charAt(i + 1) == '*')
				out.add(c + "*");
			else
				out.add(String.valueOf(c));
		}
		return out;
	}
}
