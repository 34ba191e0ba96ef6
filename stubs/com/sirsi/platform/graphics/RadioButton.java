// Stand-in for the host platform: one radio button of a RadioButtonGroup, carrying its choice's value.
package com.sirsi.platform.graphics;

import javax.swing.JRadioButton;

import com.sirsi.platform.translation.Translation;

public class RadioButton extends JRadioButton {
	private final String value;

	public RadioButton(String label, String value) {
		super(Translation.translate(label));
		this.value = value;
		setOpaque(false);
	}

	public String getValue() {
		return value;
	}
}
