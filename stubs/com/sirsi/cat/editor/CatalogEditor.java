// Stand-in for the host platform: the catalog record editor panel.
package com.sirsi.cat.editor;

import java.awt.Component;
import java.awt.KeyboardFocusManager;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

public class CatalogEditor extends JPanel {
	/** The component of the editor that has the focus, or null. */
	public Component getFocusedComponent() {
		Component c = KeyboardFocusManager.getCurrentKeyboardFocusManager().getFocusOwner();
		return c != null && SwingUtilities.isDescendingFrom(c, this) ? c : null;
	}
}
