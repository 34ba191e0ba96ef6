// Stand-in for the host platform: a list box of verify-list choices (VerifyItems) used by the policy gadgets.
package com.sirsi.platform.builtin.gadgets.Screens;

import com.sirsi.platform.api.ListBoxUnit;
import com.sirsi.platform.verifylist.VerifyItem;

public class VerifyListBoxUnit extends ListBoxUnit {
	public VerifyListBoxUnit(int rows) {
		super(null, rows);
	}

	/** The item with that value, or null. */
	public VerifyItem findItem(String value) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i) instanceof VerifyItem && ((VerifyItem) items.get(i)).getValue().equals(value))
				return (VerifyItem) items.get(i);
		return null;
	}

	/** The item with that shown text, or null. */
	public VerifyItem findItemByDisplay(String display) {
		for (int i = 0; i < items.size(); i++)
			if (items.get(i) instanceof VerifyItem && ((VerifyItem) items.get(i)).getDisplay().equals(display))
				return (VerifyItem) items.get(i);
		return null;
	}

	/** Joins the values of all items of the list with the delimiter ('\0': no delimiter). */
	public String mergeSelectedData(char delim) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			if (i > 0 && delim != '\0')
				b.append(delim);
			Object o = items.get(i);
			b.append(o instanceof VerifyItem ? ((VerifyItem) o).getValue() : String.valueOf(o));
		}
		return b.toString();
	}

	/** The items selected in the list, as they are held. */
	public java.util.List<Object> getSelectedItems() {
		return ((javax.swing.JList<Object>) getComponent()).getSelectedValuesList();
	}

	public int getItemCount() {
		return items.size();
	}

	public Object getItem(int i) {
		return items.get(i);
	}
}
