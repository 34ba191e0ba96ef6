// Stand-in for the host platform: one note of an exchange library.
package com.sirsi.hatwrapper.exchangelibrary;

public class StringItem implements Cloneable {
	private String string = "";

	public StringItem() {
	}

	public StringItem(String string) {
		this.string = string;
	}

	public String getString() {
		return string;
	}

	public void setString(String string) {
		this.string = string;
	}

	public Object clone() {
		return new StringItem(string);
	}

	public String toString() {
		return string == null ? "" : string;
	}
}
