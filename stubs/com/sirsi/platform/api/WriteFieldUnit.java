// Stand-in for the host platform: an entry field bound to a datacode or entry code; a gadget shows as a small button beside it.
package com.sirsi.platform.api;

import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridBagLayout;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.JTextComponent;
import javax.swing.text.PlainDocument;

public class WriteFieldUnit extends ComponentUnit {
	protected boolean upperCase;
	protected String excludeChars;
	protected int maxLength;
	protected Object gadget;
	protected boolean keepTrailingSpace;

	public WriteFieldUnit(int width, int maxLength) {
		this(new com.sirsi.platform.graphics.WriteField(width, maxLength), maxLength);
	}

	protected WriteFieldUnit(JTextComponent field, int maxLength) {
		super(field);
		this.maxLength = maxLength;
		field.setDocument(new FieldDocument());
	}

	public void upperCase() {
		upperCase = true;
	}

	public void setExcludeChars(String chars) {
		excludeChars = chars;
	}

	public void setKeepTrailingSpace(boolean keep) {
		keepTrailingSpace = keep;
	}

	/** The gadget (a helper wizard, by name or object) offered beside the field. */
	public void setGadget(Object gadget) {
		boolean first = this.gadget == null;
		this.gadget = gadget;
		if (first && gadget != null && holder != null)
			addGadgetButton();
	}

	public void setGadget(com.sirsi.platform.dataspace.StackSpace stack, Object gadget) {
		setGadget(gadget);
	}

	/** The barcode format the field's entries are checked against; checking is the host's. */
	public void setBarcodeField(String prefix, String checkDigitWildcard, com.sirsi.platform.barcode.BarcodeBARFEntry barcode) {
	}

	public void setValue(String value) {
		showValue(value);
		store(getValue());
	}

	public String getValue() {
		String text = ((JTextComponent) getComponent()).getText();
		if (!keepTrailingSpace) {
			int end = text.length();
			while (end > 0 && text.charAt(end - 1) == ' ')
				end--;
			text = text.substring(0, end);
		}
		return text;
	}

	protected void showValue(String value) {
		((JTextComponent) getComponent()).setText(display(value));
	}

	protected void listen() {
		((JTextComponent) getComponent()).getDocument().addDocumentListener(new DocumentListener() {
			public void insertUpdate(DocumentEvent e) {
				store(getValue());
			}

			public void removeUpdate(DocumentEvent e) {
				store(getValue());
			}

			public void changedUpdate(DocumentEvent e) {
			}
		});
	}

	/** The field goes into a holder, so that a gadget button can stand beside it even when set after the field is added. */
	public void addToContainer(GridBagLayout layout, Container c) {
		holder = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));
		holder.setOpaque(false);
		holder.add(getComponent() instanceof javax.swing.JTextArea ? new javax.swing.JScrollPane(getComponent()) : getComponent());
		if (gadget != null)
			addGadgetButton();
		layout.setConstraints(holder, getConstraints());
		c.add(holder);
	}

	private JPanel holder;

	private void addGadgetButton() {
		JButton button = new JButton("...");
		button.setToolTipText(gadget instanceof String ? (String) gadget : gadget.getClass().getName());
		button.setEnabled(getComponent().isEnabled());
		getComponent().addPropertyChangeListener("enabled", e -> button.setEnabled(getComponent().isEnabled()));
		holder.add(button);
	}

	/** Keeps the field within its length, in upper case where asked, and free of excluded characters. */
	class FieldDocument extends PlainDocument {
		public void insertString(int offset, String text, AttributeSet attributes) throws BadLocationException {
			if (text == null)
				return;
			if (upperCase)
				text = text.toUpperCase();
			if (excludeChars != null) {
				StringBuilder b = new StringBuilder();
				for (char ch : text.toCharArray())
					if (excludeChars.indexOf(ch) < 0)
						b.append(ch);
				text = b.toString();
			}
			if (maxLength > 0 && getLength() + text.length() > maxLength)
				text = text.substring(0, Math.max(0, maxLength - getLength()));
			super.insertString(offset, text, attributes);
		}
	}
}
