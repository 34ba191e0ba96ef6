// Stand-in for the host platform: a borderless text field that shows a value which can be selected but not edited.
package com.sirsi.uiextensions.controls;

import javax.swing.BorderFactory;
import javax.swing.JTextField;

public class ReadOnlyTextField extends JTextField {
	public ReadOnlyTextField(String text) {
		super(text);
		setEditable(false);
		setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
	}
}
