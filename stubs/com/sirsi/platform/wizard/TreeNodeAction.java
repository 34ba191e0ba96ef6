// Stand-in for the host platform: an action on a tree node (action id, row, column).
package com.sirsi.platform.wizard;

public class TreeNodeAction {
	public TreeNodeAction(int id, int row, int column) {
	}
}
