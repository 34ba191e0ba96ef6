// Stand-in for the host platform: one value of the data space, kept under its datacode.
package com.sirsi.platform.dataspace;

public class SimpleData {
	private final String code;
	private String data;
	DataSpace parent;

	public SimpleData(String code, String data) {
		this.code = code;
		this.data = data;
	}

	public SimpleData(String code, boolean value) {
		this(code, value ? "Y" : "N");
	}

	public String getCode() {
		return code;
	}

	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public boolean empty() {
		return data == null || data.length() == 0;
	}

	public boolean getBoolean() {
		return "Y".equals(data);
	}

	public int getInteger() {
		try {
			return Integer.parseInt(data.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	public Object getParentObject() {
		return parent;
	}

	public String toString() {
		return data == null ? "" : data;
	}
}
