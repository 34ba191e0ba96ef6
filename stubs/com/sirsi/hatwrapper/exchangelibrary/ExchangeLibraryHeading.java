// Stand-in for the host platform: the key and name of an exchange library (type XLIB of the policy store, code = key).
package com.sirsi.hatwrapper.exchangelibrary;

public class ExchangeLibraryHeading {
	private final int key;
	private final String name;

	public ExchangeLibraryHeading(int key, String name) {
		this.key = key;
		this.name = name;
	}

	public int getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public boolean equals(Object o) {
		return o instanceof ExchangeLibraryHeading && ((ExchangeLibraryHeading) o).key == key;
	}

	public int hashCode() {
		return key;
	}

	public String toString() {
		return name == null ? "" : name;
	}
}
