// Stand-in for the host platform: the push button of a screen's button unit; a DisableComparator can disable it.
package com.sirsi.platform.graphics;

import javax.swing.Icon;
import javax.swing.JButton;

import com.sirsi.platform.translation.Translation;

public class ScreenButton extends JButton implements DisableIf {
	private DisableComparator comparator;

	public ScreenButton(String label) {
		super(Translation.translate(label));
	}

	public ScreenButton(Icon icon) {
		super(icon);
	}

	public void disableIf(DisableComparator comp) {
		comparator = comp;
	}

	public void disableIf() {
		if (comparator != null)
			setEnabled(!comparator.disable());
	}
}
