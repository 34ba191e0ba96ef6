// Stand-in for the host platform: a multi-line entry field of a few visible rows, bound like a write field.
package com.sirsi.platform.api;

import javax.swing.JTextArea;

public class VarlenFieldUnit extends WriteFieldUnit {
	/** maxLength: the most characters it takes (0: no limit). */
	public VarlenFieldUnit(int width, int maxLength) {
		super(new JTextArea(3, width), maxLength);
		((JTextArea) getComponent()).setLineWrap(true);
	}
}
