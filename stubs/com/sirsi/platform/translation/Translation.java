// Stand-in for the host platform: the message catalog is the host's, so a label "$<key:u1>" shows its key.
package com.sirsi.platform.translation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Translation {
	private static final Pattern KEY = Pattern.compile("\\$<([^:>]*)(:[^>]*)?>");

	/** Replaces each "$<key:flags>" of the text by its key. */
	public static String translate(String text) {
		if (text == null)
			return null;
		Matcher m = KEY.matcher(text);
		StringBuffer b = new StringBuffer();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement(m.group(1)));
		m.appendTail(b);
		return b.toString();
	}
}
