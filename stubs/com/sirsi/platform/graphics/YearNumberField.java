// Stand-in for the host platform: a field taking a year of four digits.
package com.sirsi.platform.graphics;

public class YearNumberField extends NumberField {
	public YearNumberField() {
		super(4, 0, false, 9999);
	}

	public YearNumberField(int year) {
		super(4, 0, false, 9999);
		setValue(year);
	}
}
