// Stand-in for the host platform: cut, copy and paste of plain text for a text component.
package com.sirsi.platform.graphics;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.text.JTextComponent;

public class SirsiTransferHandler extends TransferHandler {
	public int getSourceActions(JComponent c) {
		return COPY_OR_MOVE;
	}

	protected Transferable createTransferable(JComponent c) {
		String s = ((JTextComponent) c).getSelectedText();
		return s == null ? null : new StringSelection(s);
	}

	protected void exportDone(JComponent c, Transferable data, int action) {
		if (action == MOVE && data != null && ((JTextComponent) c).isEditable())
			((JTextComponent) c).replaceSelection("");
	}

	public boolean canImport(TransferSupport support) {
		return support.isDataFlavorSupported(DataFlavor.stringFlavor)
				&& support.getComponent() instanceof JTextComponent
				&& ((JTextComponent) support.getComponent()).isEditable();
	}

	public boolean importData(TransferSupport support) {
		if (!canImport(support))
			return false;
		try {
			String s = (String) support.getTransferable().getTransferData(DataFlavor.stringFlavor);
			((JTextComponent) support.getComponent()).replaceSelection(s);
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
