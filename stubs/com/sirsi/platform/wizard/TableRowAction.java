// Stand-in for the host platform: an action on a table row (action id and, for a popup, the point clicked).
package com.sirsi.platform.wizard;

import java.awt.Point;

public class TableRowAction {
	public TableRowAction(int id) {
	}

	public TableRowAction(int id, Point point) {
	}
}
