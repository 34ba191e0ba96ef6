// Stand-in for the host platform: a read-only field showing a value (or its choice's label).
package com.sirsi.platform.api;

import javax.swing.JTextField;

import com.sirsi.platform.translation.Translation;

public class ReadFieldUnit extends ComponentUnit {
	public ReadFieldUnit(int width) {
		super(new JTextField(width));
		((JTextField) getComponent()).setEditable(false);
	}

	public ReadFieldUnit(String text) {
		this(0);
		((JTextField) getComponent()).setText(Translation.translate(text));
	}

	public void setValue(String value) {
		showValue(value);
	}

	public String getValue() {
		return ((JTextField) getComponent()).getText();
	}

	protected void showValue(String value) {
		((JTextField) getComponent()).setText(display(value));
	}
}
