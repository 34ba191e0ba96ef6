// Stand-in for the host platform: a label; "$<key:u1>" shows its key, the message catalog being the host's.
package com.sirsi.platform.graphics;

import javax.swing.JLabel;

import com.sirsi.platform.translation.Translation;

public class LabelField extends JLabel {
	public LabelField(String label) {
		super(Translation.translate(label));
	}

	/** The text the label shows. */
	public String getCurrentLabel() {
		return getText();
	}
}
