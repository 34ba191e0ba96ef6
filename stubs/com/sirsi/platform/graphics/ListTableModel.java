// Stand-in for the host platform: a table model over a list of the data space, a column per entry code.
package com.sirsi.platform.graphics;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.translation.Translation;
import com.sirsi.platform.verifylist.VerifyList;

public class ListTableModel extends AbstractTableModel {
	protected ListData list;
	protected Vector<SirsiTableRow> dataTable = new Vector<SirsiTableRow>();
	protected int sortByColumn = -1;
	protected Properties sortBy;
	/** The column sort orders given as orderBy. */
	protected Properties sortOrder;
	protected final List<String> codes = new ArrayList<String>();
	protected final List<String> titles = new ArrayList<String>();
	protected final List<Boolean> editable = new ArrayList<Boolean>();
	protected final List<VerifyList> valid = new ArrayList<VerifyList>();
	/** The columns of type 1, check boxes: Booleans shown, "Y"/"N" held. */
	protected final List<Boolean> checkBoxes = new ArrayList<Boolean>();
	private final List<Boolean> ascending = new ArrayList<Boolean>();

	public ListTableModel(ListData list) {
		this(list, null, null);
	}

	public ListTableModel(ListData list, Properties sortBy, Properties orderBy) {
		this.list = list;
		this.sortBy = sortBy;
		this.sortOrder = orderBy;
	}

	/** Project tables call it with the title first, then the entry code. */
	public void addColumn(String title, String code, int type, boolean isEditable) {
		addColumn(title, code, type, isEditable, null);
	}

	/** Adds a column showing entry code "code"; a valid-value string shows each value by its choice's label. */
	public void addColumn(String title, String code, int type, boolean isEditable, String validString) {
		codes.add(code);
		titles.add(title);
		editable.add(Boolean.valueOf(isEditable));
		valid.add(validString == null ? null : new VerifyList(validString));
		checkBoxes.add(Boolean.valueOf(type == 1));
		ascending.add(Boolean.TRUE);
		reload();
	}

	private final java.util.Map<Integer, DisableComparator> disableIf = new java.util.HashMap<Integer, DisableComparator>();

	/** Shows a column's values by the labels of a valid-value string. */
	public void setColumnValid(int column, String validString) {
		if (column >= 0 && column < valid.size())
			valid.set(column, new VerifyList(validString));
	}

	public void setColumnDisableIf(int column, DisableComparator comparator) {
		disableIf.put(Integer.valueOf(column), comparator);
	}

	/** Rebuilds the rows from the list's entries. */
	public void reload() {
		dataTable.clear();
		if (list != null) {
			for (int i = 0; i < list.size(); i++) {
				DataList entry = list.getEntry(i);
				SirsiTableRow row = new SirsiTableRow(entry);
				for (String code : codes) {
					SimpleData d = entry.finddata(code);
					row.add(new SirsiTableCell(d == null ? new SimpleData(code, "") : d));
				}
				dataTable.add(row);
			}
		}
		if (sortByColumn >= 0 && sortByColumn < codes.size())
			Collections.sort(dataTable, new TableColumnComparator(sortByColumn, getSortOrder(sortByColumn)));
		fireTableStructureChanged();
	}

	/** The table that shows the model; the model keeps no reference to it. */
	public void setTable(javax.swing.JTable table) {
	}

	public ListData getList() {
		return list;
	}

	public Vector<SirsiTableRow> getDataVector() {
		return dataTable;
	}

	/** True when the column sorts ascending. */
	public boolean getSortOrder(int column) {
		return column >= 0 && column < ascending.size() ? ascending.get(column).booleanValue() : true;
	}

	/** Sorts the rows by a column; a second sort by the same column turns the order round. */
	public void sortByColumn(int column) {
		if (column < 0 || column >= codes.size())
			return;
		if (sortByColumn == column)
			ascending.set(column, Boolean.valueOf(!getSortOrder(column)));
		sortByColumn = column;
		if (sortBy != null && list != null)
			sortBy.setProperty(list.getCode(), String.valueOf(column));
		Collections.sort(dataTable, new TableColumnComparator(column, getSortOrder(column)));
		fireTableDataChanged();
	}

	/** Sorts by a header click on the table. */
	public void addTableColumnListener(final Table t) {
		t.getTableHeader().addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int index = t.getColumnModel().getColumnIndexAtX(e.getX());
				if (index >= 0)
					sortByColumn(t.getColumnModel().getColumn(index).getModelIndex());
			}
		});
	}

	public SirsiTableCell findCell(int row, int column) {
		if (row < 0 || row >= dataTable.size())
			return null;
		SirsiTableRow r = dataTable.get(row);
		return column >= 0 && column < r.size() ? r.get(column) : null;
	}

	/** The list entry shown in a row. */
	public DataList getEntry(int row) {
		return row >= 0 && row < dataTable.size() ? dataTable.get(row).getEntry() : null;
	}

	/** The entry shown in a row of the table, after any sort. */
	public DataList getSelectedEntry(int row) {
		return getEntry(row);
	}

	/** The list index of the entry shown in a row of the table. */
	public int getSelectedIndex(int row) {
		DataList e = getEntry(row);
		return e == null ? -1 : e.getIndexPosition();
	}

	public int getRowCount() {
		return dataTable.size();
	}

	public int getColumnCount() {
		return codes.size();
	}

	public String getColumnName(int column) {
		String title = titles.get(column);
		return title == null ? "" : Translation.translate(title);
	}

	public Class<?> getColumnClass(int column) {
		return checkBoxes.get(column).booleanValue() ? Boolean.class : Object.class;
	}

	public Object getValueAt(int row, int column) {
		SirsiTableCell cell = findCell(row, column);
		if (checkBoxes.get(column).booleanValue())
			return Boolean.valueOf(cell != null && "Y".equals(cell.getData()));
		if (cell == null)
			return "";
		VerifyList choices = valid.get(column);
		return choices == null ? cell.getData() : choices.getDisplay((String) cell.getData());
	}

	public boolean isCellEditable(int row, int column) {
		DisableComparator c = disableIf.get(Integer.valueOf(column));
		return editable.get(column).booleanValue() && (c == null || !c.disable());
	}

	/** Writes an edit back to the cell and to its list entry. */
	public void setValueAt(Object value, int row, int column) {
		SirsiTableCell cell = findCell(row, column);
		if (cell == null)
			return;
		String text = value instanceof Boolean ? (((Boolean) value).booleanValue() ? "Y" : "N") : value == null ? "" : value.toString();
		VerifyList choices = valid.get(column);
		if (choices != null && choices.findItemByDisplay(text) != null)
			text = choices.findItemByDisplay(text).getValue();
		cell.setData(text);
		DataList entry = getEntry(row);
		if (entry.finddata(codes.get(column)) == null)
			entry.addSimpleData(cell.getDatacode());
		fireTableCellUpdated(row, column);
	}
}
