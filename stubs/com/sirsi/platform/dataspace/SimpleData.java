// Stand-in for the host platform: one value of the data space, kept under its datacode.
package com.sirsi.platform.dataspace;

public class SimpleData {
	private final String code;
	private String data;
	private boolean edited;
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

	/** The edit flag: whether a user changed the value on a screen (screens may set and clear it). */
	public boolean isEdited() {
		return edited;
	}

	public void setEdited(boolean edited) {
		this.edited = edited;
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
