// Stand-in for the host platform: a read-only field showing a value.
package com.sirsi.platform.graphics;

public class ReadField extends SirsiTextField {
	public ReadField(int columns) {
		super(columns);
		setEditable(false);
	}
}
