// Stand-in for the host platform: a label unit; it shows the catalog key of its "$<key>" text.
package com.sirsi.platform.api;

import java.awt.Font;

import javax.swing.JLabel;

import com.sirsi.platform.translation.Translation;

public class LabelFieldUnit extends ComponentUnit {
	public LabelFieldUnit(String label) {
		super(new JLabel(Translation.translate(label)));
	}

	public void setFont(Font font) {
		getComponent().setFont(font);
	}
}
