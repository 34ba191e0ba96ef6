// Stand-in for the host platform: a heading drawn above a group of table columns.
package com.sirsi.util;

import java.util.ArrayList;
import java.util.List;

import javax.swing.table.TableColumn;

public class ColumnGroup {
	private final String text;
	private final List<TableColumn> columns = new ArrayList<TableColumn>();

	public ColumnGroup(String text) {
		this.text = text;
	}

	public void add(TableColumn column) {
		columns.add(column);
	}

	public boolean contains(TableColumn column) {
		return columns.contains(column);
	}

	public String getText() {
		return text;
	}
}
