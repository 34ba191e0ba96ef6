// Stand-in for the host platform: an entry field limited in length, bound to one simple data that it shows and writes.
package com.sirsi.platform.graphics;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

import com.sirsi.platform.dataspace.SimpleData;

public class WriteField extends JTextField implements DataSpaceAssociation, FetchData {
	private SimpleData data;
	private boolean showing;
	private final DocumentListener storing = new DocumentListener() {
		public void insertUpdate(DocumentEvent e) {
			store();
		}

		public void removeUpdate(DocumentEvent e) {
			store();
		}

		public void changedUpdate(DocumentEvent e) {
		}
	};

	public WriteField(int columns, int maxLength) {
		super(new MaxLengthDocument(maxLength), null, columns);
		getDocument().addDocumentListener(storing);
	}

	/** Edits in another document are written to the data as well. */
	public void setDocument(Document doc) {
		if (storing != null)
			getDocument().removeDocumentListener(storing);
		super.setDocument(doc);
		if (storing != null)
			doc.addDocumentListener(storing);
	}

	private void store() {
		if (data != null && !showing) {
			String old = data.getData();
			data.setData(getText());
			firePropertyChange("value", old, getText());
		}
	}

	public SimpleData getDataCode() {
		return data;
	}

	/** Binds the field to that data and shows its value. */
	public void setDataCode(SimpleData data) {
		this.data = data;
		showing = true;
		setText(data == null || data.getData() == null ? "" : data.getData());
		showing = false;
	}

	public String fetch() {
		return getText();
	}

	/** The gadget (a helper wizard) the host offers beside the field; the stack is the field's data space. */
	public void setGadget(com.sirsi.platform.dataspace.StackSpace stack, Object gadget) {
	}
}
