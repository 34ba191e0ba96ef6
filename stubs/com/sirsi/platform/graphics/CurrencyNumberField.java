// Stand-in for the host platform: a field taking an amount of money between a minimum and a maximum.
package com.sirsi.platform.graphics;

public class CurrencyNumberField extends NumberField {
	private final double min;

	public CurrencyNumberField(double min, double max) {
		super(Math.max(6, String.valueOf((long) max).length() + 3), 2, min < 0, max);
		this.min = min;
	}

	/** The amount shown, not below the minimum. */
	public double getValue() {
		return Math.max(min, super.getValue());
	}
}
