// Stand-in for the host platform: a preview of a label print document, shown as its text.
package com.sirsi.components.labelprint;

import java.awt.BorderLayout;
import java.awt.Font;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

import com.sirsi.platform.printframework.PFDocument;

public class LPPreviewPanel extends JPanel {
	private final PFDocument document;
	private final JTextArea text = new JTextArea(20, 60);

	public LPPreviewPanel(PFDocument document, JFrame frame) {
		super(new BorderLayout());
		this.document = document;
	}

	/** Draws the preview: the document's lines. */
	public void init() {
		removeAll();
		text.setEditable(false);
		text.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
		StringBuilder b = new StringBuilder();
		for (String line : document.getLines())
			b.append(line).append('\n');
		text.setText(b.toString());
		text.setCaretPosition(0);
		add(new JScrollPane(text), BorderLayout.CENTER);
		revalidate();
	}

	/** The preview text takes the focus first. */
	public void setTabOrder() {
		text.setFocusable(true);
		text.requestFocusInWindow();
	}
}
