// Stand-in for the host platform: one row of a list table, the cells of one list entry.
package com.sirsi.platform.graphics;

import java.util.Vector;

import com.sirsi.platform.dataspace.DataList;

public class SirsiTableRow extends Vector<SirsiTableCell> {
	private final DataList entry;

	public SirsiTableRow(DataList entry) {
		this.entry = entry;
	}

	/** The row's place in its list; the row's entry already knows it. */
	public void setIndex(int index) {
	}

	public DataList getEntry() {
		return entry;
	}
}
