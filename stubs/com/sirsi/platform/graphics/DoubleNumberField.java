// Stand-in for the host platform: a field taking a decimal number.
package com.sirsi.platform.graphics;

public class DoubleNumberField extends NumberField {
	public DoubleNumberField(double value, int columns) {
		super(columns, -1, false, Double.MAX_VALUE);
		setValue(value);
	}
}
