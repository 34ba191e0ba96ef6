// Stand-in for the host platform: a field taking a whole number, up to a maximum where given.
package com.sirsi.platform.graphics;

public class WholeNumberField extends NumberField {
	public WholeNumberField() {
		this(0);
	}

	public WholeNumberField(int value) {
		this(value, 10);
	}

	public WholeNumberField(int value, boolean allowNegative) {
		this(value, 10, allowNegative);
	}

	public WholeNumberField(int value, int columns) {
		this(value, columns, false);
	}

	public WholeNumberField(int value, int columns, boolean allowNegative) {
		this(value, columns, allowNegative, Integer.MAX_VALUE);
	}

	public WholeNumberField(int value, int columns, boolean allowNegative, int max) {
		super(columns, 0, allowNegative, max);
		setValue(value);
	}
}
