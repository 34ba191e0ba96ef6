// Stand-in for the host platform: a key action that presses a screen button.
package com.sirsi.platform.wizard;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.JComponent;

public class ScreenButtonAction extends AbstractAction {
	private final JComponent button;

	public ScreenButtonAction(JComponent button) {
		this.button = button;
	}

	public void actionPerformed(ActionEvent e) {
		if (button instanceof AbstractButton && button.isEnabled())
			((AbstractButton) button).doClick();
	}
}
