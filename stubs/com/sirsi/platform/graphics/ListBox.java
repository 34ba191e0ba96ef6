// Stand-in for the host platform: a list box of values.
package com.sirsi.platform.graphics;

import javax.swing.DefaultListModel;
import javax.swing.JList;

public class ListBox extends JList<Object> {
	private final DefaultListModel<Object> items = new DefaultListModel<Object>();

	public ListBox() {
		setModel(items);
	}

	public JList<Object> getJList() {
		return this;
	}

	/** Removes the selected values from the list. */
	public void removeSelected() {
		int[] rows = getSelectedIndices();
		for (int i = rows.length - 1; i >= 0; i--)
			items.remove(rows[i]);
	}

	public void setSelectedValue(Object value) {
		setSelectedValue(value, true);
	}
}
