// Stand-in for the host platform: the JTable that shows a list table model.
package com.sirsi.platform.graphics;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

public class Table extends JTable implements SirsiTable {
	protected boolean retainFocus;

	/** rows: the rows shown (0 for no fixed height); returnCount: the most rows returned. */
	public Table(ListTableModel model, int rows, int returnCount) {
		super(model);
		setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		setFillsViewportHeight(true);
	}

	public static java.awt.Color evenRowBackground = java.awt.Color.white;

	public com.sirsi.platform.dataspace.DataList getEntry(int row) {
		return getListModel().getEntry(row);
	}

	public void sortElementsByColumn(boolean ascending, int column) {
		ListTableModel m = getListModel();
		m.sortByColumn(column);
		if (m.getSortOrder(column) != ascending)
			m.sortByColumn(column);
	}

	/** Aligns a column's cells (a SwingConstants alignment). */
	public static void setCellAlignment(Table table, javax.swing.table.DefaultTableCellRenderer renderer, int column) {
		if (column >= 0 && column < table.getColumnCount())
			table.getColumnModel().getColumn(column).setCellRenderer(renderer);
	}

	public void setRowSelectionInterval(int row) {
		setRowSelectionInterval(row, row);
	}

	public void retainFocus(boolean retain) {
		retainFocus = retain;
	}

	public ListTableModel getListModel() {
		return (ListTableModel) getModel();
	}
}
