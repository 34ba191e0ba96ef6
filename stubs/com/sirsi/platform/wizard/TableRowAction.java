// Stand-in for the host platform: an action on a table row (action id and, for a popup, the point clicked).
package com.sirsi.platform.wizard;

import java.awt.Point;

public class TableRowAction {
	private final int id;
	private final Point point;

	public TableRowAction(int id) {
		this(id, null);
	}

	public TableRowAction(int id, Point point) {
		this.id = id;
		this.point = point;
	}

	public int getId() {
		return id;
	}

	public Point getPoint() {
		return point;
	}
}
