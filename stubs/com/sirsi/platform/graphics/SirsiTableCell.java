// Stand-in for the host platform: one cell of a list table, the value of one entry code of one entry.
package com.sirsi.platform.graphics;

import com.sirsi.platform.dataspace.SimpleData;

public class SirsiTableCell {
	private final SimpleData data;

	public SirsiTableCell(SimpleData data) {
		this.data = data;
	}

	/** The entry's value that the cell shows. */
	public SimpleData getDatacode() {
		return data;
	}

	public Object getData() {
		return data.getData();
	}

	public void setData(Object value) {
		data.setData(value == null ? null : value.toString());
	}

	public String toString() {
		return data.getData() == null ? "" : data.getData();
	}
}
