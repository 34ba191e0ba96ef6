// Stand-in for the host platform: a numbered button; a click hands the button's number to the wizard state as an action.
package com.sirsi.platform.api;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;

import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.wizard.StateObject;
import com.sirsi.platform.wizard.WizardActionEvent;

public class ButtonUnit extends ComponentUnit {
	protected final int id;

	public ButtonUnit(int id, String label) {
		this(id, new com.sirsi.platform.graphics.ScreenButton(label));
	}

	protected ButtonUnit(int id, AbstractButton button) {
		super(button);
		this.id = id;
		button.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				StateObject state = screen == null ? null : screen.getCurrentState();
				if (state != null)
					state.gotAction(new WizardActionEvent(ButtonUnit.this, Integer.valueOf(ButtonUnit.this.id)));
			}
		});
	}

	public int getId() {
		return id;
	}

	public void doClick() {
		((AbstractButton) getComponent()).doClick();
	}

	public void hideBorder() {
		((AbstractButton) getComponent()).setBorderPainted(false);
	}

	public void setBackground(java.awt.Color color) {
		getComponent().setBackground(color);
	}
}
