// Stand-in for the host platform: a text field, optionally limited in length.
package com.sirsi.platform.graphics;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;

import javax.swing.JTextField;

public class SirsiTextField extends JTextField {
	public SirsiTextField(String text) {
		super(text);
	}

	public SirsiTextField(String text, int columns) {
		super(text, columns);
	}

	public SirsiTextField(int columns) {
		super(columns);
	}

	/** columns wide, taking at most maxLength characters. */
	public SirsiTextField(int columns, int maxLength) {
		super(new MaxLengthDocument(maxLength), null, columns);
	}

	public void setText(Object value) {
		setText(value == null ? "" : value.toString());
	}

	/** The width of one average character in the component's font (bold if asked). */
	public static int calculateCharWidth(Component c, boolean bold) {
		Font font = c.getFont();
		if (font == null)
			font = new Font(Font.DIALOG, Font.PLAIN, 12);
		if (bold)
			font = font.deriveFont(Font.BOLD);
		FontMetrics fm = c.getFontMetrics(font);
		String sample = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
		return Math.max(1, Math.round(fm.stringWidth(sample) / (float) sample.length()));
	}
}
