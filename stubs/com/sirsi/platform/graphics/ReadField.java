// Stand-in for the host platform: a read-only field showing a value.
package com.sirsi.platform.graphics;

public class ReadField extends SirsiTextField {
	/** The measured width, reset to 0 to have it measured again (the field's own is private). */
	protected int columnWidth;

	public ReadField(int columns) {
		super(columns);
		setEditable(false);
	}
}
