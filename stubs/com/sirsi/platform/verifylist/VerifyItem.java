// Stand-in for the host platform: one choice of a verify list, a shown text and its value.
package com.sirsi.platform.verifylist;

public class VerifyItem {
	private final String display;
	private final String value;

	/** A choice whose shown text is its value. */
	public VerifyItem(String value) {
		this(value, value);
	}

	public VerifyItem(String display, String value) {
		this.display = display;
		this.value = value;
	}

	public String getDisplay() {
		return display;
	}

	public String getValue() {
		return value;
	}

	public boolean equals(Object o) {
		if (!(o instanceof VerifyItem))
			return false;
		VerifyItem v = (VerifyItem) o;
		return eq(display, v.display) && eq(value, v.value);
	}

	public int hashCode() {
		return value == null ? 0 : value.hashCode();
	}

	private static boolean eq(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public String toString() {
		return display == null ? "" : display;
	}
}
