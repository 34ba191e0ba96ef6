// Stand-in for the host platform: a tree model whose nodes have a value in each column.
package com.sirsi.uiextensions.treetable;

import javax.swing.tree.TreeModel;

public interface TreeTableModel extends TreeModel {
	int getColumnCount();

	String getColumnName(int column);

	/** The tree column reports TreeTableModel.class. */
	Class getColumnClass(int column);

	Object getValueAt(Object node, int column);

	boolean isCellEditable(Object node, int column);

	void setValueAt(Object value, Object node, int column);
}
