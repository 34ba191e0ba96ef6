// Stand-in for the host platform: one cell of a list table, the value of one entry code of one entry.
package com.sirsi.platform.graphics;

public class SirsiTableCell {
	private final String code;
	private Object data;

	public SirsiTableCell(String code, Object data) {
		this.code = code;
		this.data = data;
	}

	public String getCode() {
		return code;
	}

	public String getDatacode() {
		return code;
	}

	public Object getData() {
		return data;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public String toString() {
		return data == null ? "" : data.toString();
	}
}
