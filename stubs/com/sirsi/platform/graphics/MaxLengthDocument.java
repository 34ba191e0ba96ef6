// Stand-in for the host platform: a text document that takes no more than a given number of characters.
package com.sirsi.platform.graphics;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class MaxLengthDocument extends PlainDocument {
	protected final int maxLength;

	public MaxLengthDocument(int maxLength) {
		this.maxLength = maxLength;
	}

	/** Inserts what fits; the rest of the text is dropped. */
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
		if (str == null)
			return;
		if (maxLength > 0) {
			int room = maxLength - getLength();
			if (room <= 0)
				return;
			if (str.length() > room)
				str = str.substring(0, room);
		}
		super.insertString(offset, str, attr);
	}

	public void insertString(int offset, String str) throws BadLocationException {
		insertString(offset, str, null);
	}
}
