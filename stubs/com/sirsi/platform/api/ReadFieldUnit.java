// Stand-in for the host platform: a read-only field showing a value (or its choice's label).
package com.sirsi.platform.api;

import javax.swing.JTextField;
import javax.swing.text.JTextComponent;

import com.sirsi.platform.translation.Translation;

public class ReadFieldUnit extends ComponentUnit {
	public ReadFieldUnit(int width) {
		this(new JTextField(width));
	}

	public ReadFieldUnit(String text) {
		this(0);
		((JTextField) getComponent()).setText(Translation.translate(text));
	}

	protected ReadFieldUnit(JTextComponent field) {
		super(field);
		field.setEditable(false);
	}

	public void setValue(String value) {
		showValue(value);
	}

	protected void showValue(String value) {
		((JTextComponent) getComponent()).setText(display(value));
	}
}
