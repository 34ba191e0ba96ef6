// Stand-in for the host platform: a push button showing a label (its key) or an icon.
package com.sirsi.platform.graphics;

import javax.swing.ImageIcon;
import javax.swing.JButton;

import com.sirsi.platform.translation.Translation;

public class ButtonBox extends JButton {
	public ButtonBox(String label) {
		super(Translation.translate(label));
	}

	public ButtonBox(ImageIcon icon) {
		super(icon);
	}
}
