// Stand-in for the host platform: a table unit showing a list of the data space, a column per entry code.
package com.sirsi.platform.api;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.Properties;

import javax.swing.JScrollPane;
import javax.swing.table.TableColumn;

import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.graphics.ListTableModel;
import com.sirsi.platform.graphics.Table;

public class TableUnit extends ComponentUnit {
	protected ListTableModel model;
	protected JScrollPane pane;
	protected int rowNumbers;
	protected int columnNumbers;
	protected boolean retain;
	protected Properties sortBy;
	protected Dimension dimensions;
	private final java.util.Map<Integer, Integer> widths = new java.util.HashMap<Integer, Integer>();

	/** list: the rows; sortBy, sortOrder: where the sort column is kept by list code; rows: the rows shown. */
	public TableUnit(ListData list, Properties sortBy, Properties sortOrder, int rows) {
		super(null);
		this.sortBy = sortBy;
		this.rowNumbers = rows;
		this.columnNumbers = rows;
		this.model = new ListTableModel(list, sortBy, sortOrder);
		setFill(GridBagConstraints.BOTH);
		setWeight(1, 1);
	}

	public void setDisplayType(int displayType) {
	}

	public ListTableModel getModel() {
		return model;
	}

	public void addColumn(String title, String code, int type, boolean editable) {
		model.addColumn(title, code, type, editable);
	}

	public void addColumn(String title, String code, int type, boolean editable, String valid) {
		model.addColumn(title, code, type, editable, valid);
	}

	public void setColumnWidth(int column, int width) {
		widths.put(Integer.valueOf(column), Integer.valueOf(width));
	}

	private boolean sortAscending = true;
	private int sortColumn = -1;

	/** Sorts the rows by a column once the table is drawn; a negative column keeps the list's order. */
	public void setSort(boolean ascending, int column) {
		sortAscending = ascending;
		sortColumn = column;
	}

	/** The column is editable only while the comparator says not to disable it. */
	public void setColumnDisableIf(int column, com.sirsi.platform.graphics.DisableComparator comparator) {
		model.setColumnDisableIf(column, comparator);
	}

	public void retainFocus(boolean retain) {
		this.retain = retain;
	}

	public void setTableDimensions(Dimension d) {
		dimensions = d;
	}

	/** Sorts by the first column. */
	public void sortElements(boolean ascending) {
		sortElementsByColumn(ascending, 0);
	}

	public void sortElementsByColumn(boolean ascending, int column) {
		if (column < 0 || column >= model.getColumnCount())
			return;
		model.sortByColumn(column);
		if (model.getSortOrder(column) != ascending)
			model.sortByColumn(column);
	}

	private final java.util.List<javax.swing.event.ListSelectionListener> selectionListeners = new java.util.ArrayList<javax.swing.event.ListSelectionListener>();

	/** Tells the listener of row selections; the event's source is the table. */
	public void addListSelectionListener(final javax.swing.event.ListSelectionListener l) {
		if (l == null)
			return;
		selectionListeners.add(l);
		if (getComponent() instanceof Table)
			attachSelectionListener((Table) getComponent(), l);
	}

	private void attachSelectionListener(final Table table, final javax.swing.event.ListSelectionListener l) {
		table.getSelectionModel().addListSelectionListener(new javax.swing.event.ListSelectionListener() {
				public void valueChanged(javax.swing.event.ListSelectionEvent e) {
					l.valueChanged(new javax.swing.event.ListSelectionEvent(table, e.getFirstIndex(), e.getLastIndex(), e.getValueIsAdjusting()));
				}
			});
	}

	public void setColumnListener(Table table) {
		model.addTableColumnListener(table);
	}

	protected Table getTableObject(ListTableModel tableModel, int rows, int returnCount) {
		return new Table(tableModel, rows, returnCount);
	}

	/** Sizes the pane to show the unit's rows; a unit given no number of rows shows its entries, up to ten. */
	protected void determineSize(Table table, JScrollPane scroll) {
		if (dimensions != null) {
			table.setPreferredScrollableViewportSize(dimensions);
			return;
		}
		int width = Math.max(table.getPreferredSize().width, 100 * Math.max(1, model.getColumnCount()));
		int rows = rowNumbers > 0 ? rowNumbers : Math.min(10, model.getRowCount());
		table.setPreferredScrollableViewportSize(new Dimension(width, table.getRowHeight() * Math.max(1, rows)));
	}

	public void addToContainer(GridBagLayout layout, Container c) {
		Table table = getTableObject(model, rowNumbers, columnNumbers);
		model.setTable(table);
		setColumnListener(table);
		table.retainFocus(retain);
		setComponent(table);
		for (javax.swing.event.ListSelectionListener l : selectionListeners)
			attachSelectionListener(table, l);
		for (java.util.Map.Entry<Integer, Integer> e : widths.entrySet()) {
			if (e.getKey().intValue() < table.getColumnCount()) {
				TableColumn column = table.getColumnModel().getColumn(e.getKey().intValue());
				column.setPreferredWidth(e.getValue().intValue() * 8);
			}
		}
		if (sortColumn >= 0)
			sortElementsByColumn(sortAscending, sortColumn);
		pane = new JScrollPane(table);
		determineSize(table, pane);
		layout.setConstraints(pane, getConstraints());
		c.add(pane);
	}
}
