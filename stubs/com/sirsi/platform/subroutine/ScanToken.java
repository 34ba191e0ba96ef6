// Stand-in for the host platform: reads the tokens of a text split at delimiter characters.
package com.sirsi.platform.subroutine;

import java.util.ArrayList;
import java.util.List;

public class ScanToken {
	private final List<String> tokens = new ArrayList<String>();
	private int next;

	/** Every character of delimiters ends a token; empty tokens are kept. */
	public ScanToken(String text, String delimiters) {
		if (text == null || text.length() == 0)
			return;
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (delimiters != null && delimiters.indexOf(c) >= 0) {
				tokens.add(b.toString());
				b.setLength(0);
			} else
				b.append(c);
		}
		tokens.add(b.toString());
	}

	public boolean more() {
		return next < tokens.size();
	}

	/** The next token, or null after the last. */
	public String getString() {
		return more() ? tokens.get(next++) : null;
	}

	public int getInteger() {
		return Ulib.atoi(getString());
	}
}
