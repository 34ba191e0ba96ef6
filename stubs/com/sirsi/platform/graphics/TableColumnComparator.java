// Stand-in for the host platform: orders list table rows by the text of one column.
package com.sirsi.platform.graphics;

import java.util.Comparator;

public class TableColumnComparator implements Comparator<Object> {
	private final int column;
	private final boolean ascending;

	public TableColumnComparator(int column, boolean ascending) {
		this.column = column;
		this.ascending = ascending;
	}

	public int compare(Object a, Object b) {
		String x = text(a);
		String y = text(b);
		int c = x.compareToIgnoreCase(y);
		return ascending ? c : -c;
	}

	private String text(Object row) {
		if (row instanceof SirsiTableRow && column >= 0 && column < ((SirsiTableRow) row).size())
			return ((SirsiTableRow) row).get(column).toString();
		return "";
	}
}
