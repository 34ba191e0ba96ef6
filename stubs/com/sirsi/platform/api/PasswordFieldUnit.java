// Stand-in for the host platform: a password entry field bound like a write field.
package com.sirsi.platform.api;

import javax.swing.JPasswordField;

public class PasswordFieldUnit extends WriteFieldUnit {
	public PasswordFieldUnit(int width, int maxLength) {
		super(new JPasswordField(width), maxLength);
	}
}
