// Stand-in for the host platform: a titled panel with its own grid, holding a group of units.
package com.sirsi.platform.graphics;

import java.awt.GridBagLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import com.sirsi.platform.translation.Translation;

public class GroupBox extends JPanel {
	public GroupBox() {
		super(new GridBagLayout());
		setOpaque(false);
	}

	/** A titled frame; an empty title gives an etched frame without text. */
	public GroupBox(String title) {
		this();
		if (title == null)
			return;
		String t = Translation.translate(title);
		setBorder(t.trim().length() == 0 ? BorderFactory.createEtchedBorder() : BorderFactory.createTitledBorder(t));
	}
}
