// Stand-in for the host platform: a text field that takes only a number within its bounds.
package com.sirsi.platform.graphics;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

public class NumberField extends WriteField {
	protected final int decimals;
	protected final boolean allowNegative;
	protected final double max;

	/** decimals: digits allowed after the point (-1 any); max: the largest value taken. */
	public NumberField(int columns, int decimals, boolean allowNegative, double max) {
		super(columns, 0);
		this.decimals = decimals;
		this.allowNegative = allowNegative;
		this.max = max;
		setDocument(new NumberDocument());
		setHorizontalAlignment(RIGHT);
	}

	/** Shows the text trimmed, if it is a number the field takes; otherwise the field is left empty. */
	public void setText(String text) {
		super.setText(text == null ? "" : text.trim());
	}

	/** The value shown; 0 when the field is empty. */
	public double getValue() {
		String t = getText().trim();
		if (t.length() == 0 || t.equals("-") || t.equals("."))
			return 0;
		try {
			return Double.parseDouble(t);
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	public void setValue(double value) {
		setText(format(value));
	}

	public void setValue(String value) {
		setText(value);
	}

	/** True if a number is written in the field. */
	public boolean hasValue() {
		String t = getText().trim();
		return t.length() > 0 && !t.equals("-") && !t.equals(".");
	}

	protected String format(double value) {
		if (decimals == 0)
			return Long.toString(Math.round(value));
		BigDecimal d = BigDecimal.valueOf(value);
		if (decimals > 0)
			return d.setScale(decimals, RoundingMode.HALF_UP).toPlainString();
		d = d.stripTrailingZeros();
		return d.scale() < 0 ? d.setScale(0).toPlainString() : d.toPlainString();
	}

	/** True if the text, as typed so far, is a number the field takes. */
	protected boolean accepts(String text) {
		String pattern = (allowNegative ? "-?" : "") + "\\d*";
		if (decimals < 0)
			pattern += "(\\.\\d*)?";
		else if (decimals > 0)
			pattern += "(\\.\\d{0," + decimals + "})?";
		if (!text.matches(pattern))
			return false;
		String digits = text.replace("-", "");
		if (digits.length() == 0 || digits.equals("."))
			return true;
		return Math.abs(Double.parseDouble(digits)) <= max;
	}

	class NumberDocument extends PlainDocument {
		public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException {
			if (str == null)
				return;
			String now = getText(0, getLength());
			String next = now.substring(0, offset) + str + now.substring(offset);
			if (accepts(next))
				super.insertString(offset, str, attr);
		}
	}
}
