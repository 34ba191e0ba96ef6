// Stand-in for the host platform: a read-only multi-line field showing a value.
package com.sirsi.platform.api;

import java.awt.Color;

import javax.swing.JTextArea;

public class ReadVarlenFieldUnit extends ReadFieldUnit {
	public ReadVarlenFieldUnit(int width, int rows) {
		super(new JTextArea(rows, width));
		((JTextArea) getComponent()).setLineWrap(true);
	}

	public void setForegroundColor(Color color) {
		getComponent().setForeground(color);
	}
}
