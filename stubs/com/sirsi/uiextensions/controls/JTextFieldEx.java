// Stand-in for the host platform: a text field.
package com.sirsi.uiextensions.controls;

import javax.swing.JTextField;

public class JTextFieldEx extends JTextField {
	public JTextFieldEx(int columns) {
		super(columns);
	}
}
