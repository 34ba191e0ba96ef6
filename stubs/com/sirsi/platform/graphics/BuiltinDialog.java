// Stand-in for the host platform: the host's message boxes, drawn with JOptionPane.
package com.sirsi.platform.graphics;

import java.awt.Component;

import javax.swing.JOptionPane;

import com.sirsi.platform.translation.Translation;

public class BuiltinDialog {
	public static final String YES = "$<yes:u>";
	public static final String NO = "$<no:u>";

	public static void displayErrorMessage(Component parent, String title, String message) {
		JOptionPane.showMessageDialog(parent, Translation.translate(message), Translation.translate(title),
				JOptionPane.ERROR_MESSAGE);
	}

	/** Returns YES ("$<yes:u>") or NO ("$<no:u>"), the labels of the buttons. */
	public static String displayYesNoMessage(Component parent, String title, String message) {
		int r = JOptionPane.showConfirmDialog(parent, Translation.translate(message), Translation.translate(title),
				JOptionPane.YES_NO_OPTION);
		return r == JOptionPane.YES_OPTION ? YES : NO;
	}
}
