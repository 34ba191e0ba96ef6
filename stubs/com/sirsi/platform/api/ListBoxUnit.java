// Stand-in for the host platform: a list box of choices (valid-value string or items), bound to a datacode as a delimited value.
package com.sirsi.platform.api;

import java.awt.Container;
import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

public class ListBoxUnit extends ComponentUnit {
	protected final DefaultListModel<Object> items = new DefaultListModel<Object>();
	protected char delimiter = ',';

	public ListBoxUnit(Object valid, int rows) {
		super(new com.sirsi.platform.graphics.ListBox());
		list().setModel(items);
		list().setVisibleRowCount(Math.max(1, rows));
		if (valid instanceof String) {
			validValues = new com.sirsi.platform.verifylist.VerifyList((String) valid);
			for (Object item : validValues.getItems())
				items.addElement(item);
		}
	}

	@SuppressWarnings("unchecked")
	private JList<Object> list() {
		return (JList<Object>) getComponent();
	}

	public void addValue(Object value) {
		if (!duplicates && items.contains(value))
			return;
		items.addElement(value);
	}

	protected boolean duplicates = true;

	/** Whether addValue takes a value the list already holds. */
	public void allowDuplicates(boolean allow) {
		duplicates = allow;
	}

	/** Sets the delimiter of the bound value (its first character). */
	public void setDefaultDelimiter(String delim) {
		if (delim != null && delim.length() > 0)
			delimiter = delim.charAt(0);
	}

	public void addValues(Object[] values) {
		for (Object v : values)
			items.addElement(v);
	}

	/** Removes the item; an item found by findItem is matched by its display. */
	public void removeItem(Object value) {
		if (!items.removeElement(value) && value != null)
			for (int i = 0; i < items.size(); i++)
				if (String.valueOf(items.get(i)).equals(value.toString())) {
					items.remove(i);
					return;
				}
	}

	public void removeSelected() {
		for (Object v : list().getSelectedValuesList())
			items.removeElement(v);
	}

	/** The item shown as "text" or holding that value, or null. */
	public com.sirsi.platform.verifylist.VerifyItem findItem(String text) {
		for (int i = 0; i < items.size(); i++)
			if (String.valueOf(items.get(i)).equals(text) || text.equals(value(items.get(i))))
				return asItem(items.get(i));
		return null;
	}

	public com.sirsi.platform.verifylist.VerifyItem findItemByDisplay(String display) {
		for (int i = 0; i < items.size(); i++)
			if (String.valueOf(items.get(i)).equals(display))
				return asItem(items.get(i));
		return null;
	}

	/** The list's item as a VerifyItem of its display and value. */
	private com.sirsi.platform.verifylist.VerifyItem asItem(Object o) {
		if (o instanceof com.sirsi.platform.verifylist.VerifyItem)
			return (com.sirsi.platform.verifylist.VerifyItem) o;
		return new com.sirsi.platform.verifylist.VerifyItem(String.valueOf(o), value(o));
	}

	public int getLeadSelectionIndex() {
		return list().getLeadSelectionIndex();
	}

	/** The items, as the list holds them. */
	public Object[] getListData() {
		return items.toArray();
	}

	/** The selected item's value. */
	public String getValue() {
		Object o = list().getSelectedValue();
		return o == null ? null : value(o);
	}

	/** The values of the selected items. */
	public Object[] getValues() {
		List<Object> out = new ArrayList<Object>();
		for (Object o : list().getSelectedValuesList())
			out.add(value(o));
		return out.toArray();
	}

	private String value(Object item) {
		if (validValues != null && validValues.getItems().contains(item))
			return ((com.sirsi.platform.verifylist.VerifyItem) item).getValue();
		return String.valueOf(item);
	}

	/** Joins all items' values with the delimiter. */
	public String mergeSelectedDisplayData(char delim) {
		StringBuilder b = new StringBuilder();
		for (int i = 0; i < items.size(); i++) {
			if (i > 0)
				b.append(delim);
			b.append(value(items.get(i)));
		}
		return b.toString();
	}

	/** Selects the items of a delimited value. */
	public void setValue(String value) {
		list().clearSelection();
		showValue(value);
	}

	public void moveUp() {
		int i = list().getSelectedIndex();
		if (i > 0) {
			Object o = items.remove(i);
			items.add(i - 1, o);
			list().setSelectedIndex(i - 1);
		}
	}

	public void moveDown() {
		int i = list().getSelectedIndex();
		if (i >= 0 && i < items.size() - 1) {
			Object o = items.remove(i);
			items.add(i + 1, o);
			list().setSelectedIndex(i + 1);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void setCellRenderer(Object renderer) {
		list().setCellRenderer((ListCellRenderer) renderer);
	}

	public void setColumnSize(int columns) {
		list().setPrototypeCellValue(new String(new char[Math.max(1, columns)]).replace('\0', 'W'));
	}

	/** Sets the delimiter of the bound value. */
	public void setData(char delim) {
		delimiter = delim;
	}

	public void setSingleSelection() {
		list().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
	}

	public void setSizeSameAs(ListBoxUnit other) {
		getComponent().setPreferredSize(other.getComponent().getPreferredSize());
	}

	public void sortList(boolean ascending) {
		sortListByComparator(items.toArray(), new Comparator<Object>() {
			public int compare(Object a, Object b) {
				return String.valueOf(a).compareToIgnoreCase(String.valueOf(b));
			}
		});
		if (!ascending) {
			Object[] all = items.toArray();
			items.clear();
			for (int i = all.length - 1; i >= 0; i--)
				items.addElement(all[i]);
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void sortListByComparator(Object[] values, Comparator comparator) {
		Object[] sorted = values.clone();
		Arrays.sort(sorted, comparator);
		items.clear();
		for (Object o : sorted)
			items.addElement(o);
	}

	protected void showValue(String value) {
		if (value == null)
			return;
		for (String v : value.split(java.util.regex.Pattern.quote(String.valueOf(delimiter)))) {
			Object item = findItem(v);
			if (item != null)
				list().addSelectionInterval(items.indexOf(item), items.indexOf(item));
		}
	}

	protected void listen() {
		list().addListSelectionListener(e -> {
			if (!e.getValueIsAdjusting()) {
				StringBuilder b = new StringBuilder();
				for (Object v : getValues()) {
					if (b.length() > 0)
						b.append(delimiter);
					b.append(v);
				}
				store(b.toString());
			}
		});
	}

	public void addToContainer(GridBagLayout layout, Container c) {
		JScrollPane pane = new JScrollPane(getComponent());
		layout.setConstraints(pane, getConstraints());
		c.add(pane);
	}
}
