// Stand-in for the host platform: a multi-line entry field bound like a write field.
package com.sirsi.platform.api;

import javax.swing.JTextArea;

public class VarlenFieldUnit extends WriteFieldUnit {
	public VarlenFieldUnit(int width, int rows) {
		super(new JTextArea(rows, width), 0);
		((JTextArea) getComponent()).setLineWrap(true);
	}
}
