// Stand-in for the host platform: a field taking a percentage with up to two decimals.
package com.sirsi.platform.graphics;

public class PercentNumberField extends NumberField {
	public PercentNumberField(double value, int columns) {
		super(columns, 2, false, Double.MAX_VALUE);
		setValue(value);
	}
}
