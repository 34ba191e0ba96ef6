// Stand-in for the host platform: a length-limited text document that drops the characters it excludes.
package com.sirsi.platform.graphics;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;

public class ExcludeDocument extends MaxLengthDocument {
	private final String exclude;

	public ExcludeDocument(int maxLength, String exclude) {
		super(maxLength);
		this.exclude = exclude == null ? "" : exclude;
	}

	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null)
			return;
		StringBuilder b = new StringBuilder(str.length());
		for (int i = 0; i < str.length(); i++)
			if (exclude.indexOf(str.charAt(i)) < 0)
				b.append(str.charAt(i));
		super.insertString(offset, b.toString(), attr);
	}
}
