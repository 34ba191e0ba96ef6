// Stand-in for the host platform: a combo box of objects, shown by their text.
package com.sirsi.uiextensions.controls;

import java.util.Collection;
import java.util.Vector;

import javax.swing.JComboBox;

public class JComboBoxEx extends JComboBox<Object> {
	public JComboBoxEx() {
		super();
	}

	public JComboBoxEx(Object[] items) {
		super(items);
	}

	public JComboBoxEx(Collection<?> items) {
		super(new Vector<Object>(items));
	}

	/** The chosen object. */
	public Object getSelectedObject() {
		return getSelectedItem();
	}

	/** Adds the items (after removing the present ones if clear) and chooses selected. */
	public void addItems(Collection<?> items, Object selected, boolean clear) {
		if (clear)
			removeAllItems();
		for (Object o : items)
			addItem(o);
		if (selected != null)
			setSelectedItem(selected);
	}
}
