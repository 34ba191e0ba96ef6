// Stand-in for the host platform: an action on a tree node (action id, row, column).
package com.sirsi.platform.wizard;

public class TreeNodeAction {
	private final int id;
	private final int row;
	private final int column;

	public TreeNodeAction(int id, int row, int column) {
		this.id = id;
		this.row = row;
		this.column = column;
	}

	public int getId() {
		return id;
	}

	public int getColumn() {
		return column;
	}
}
