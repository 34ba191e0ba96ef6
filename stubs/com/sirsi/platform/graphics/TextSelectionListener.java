// Stand-in for the host platform: keeps a text component's selection visible while the caret moves.
package com.sirsi.platform.graphics;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.text.JTextComponent;

public class TextSelectionListener implements CaretListener {
	public void caretUpdate(CaretEvent e) {
		if (e.getSource() instanceof JTextComponent && e.getDot() != e.getMark())
			((JTextComponent) e.getSource()).getCaret().setSelectionVisible(true);
	}
}
