// Stand-in for the host platform: a read-only multi-line field of a few visible rows, scrolling, showing a value.
package com.sirsi.platform.api;

import java.awt.Color;
import java.awt.Container;
import java.awt.GridBagLayout;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ReadVarlenFieldUnit extends ReadFieldUnit {
	/** maxLength: the most characters of the value, the host's; the field shows a few rows and scrolls. */
	public ReadVarlenFieldUnit(int width, int maxLength) {
		super(new JTextArea(3, width));
		((JTextArea) getComponent()).setLineWrap(true);
	}

	public void addToContainer(GridBagLayout layout, Container c) {
		JScrollPane pane = new JScrollPane(getComponent());
		layout.setConstraints(pane, getConstraints());
		c.add(pane);
	}

	public void setForegroundColor(Color color) {
		getComponent().setForeground(color);
	}
}
