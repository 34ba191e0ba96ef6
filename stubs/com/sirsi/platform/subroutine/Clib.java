// Stand-in for the host platform: null-safe string helpers.
package com.sirsi.platform.subroutine;

public class Clib {
	/** True when both are null or equal. */
	public static boolean strEqual(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	/** Compares like String.compareTo, null sorting first. */
	public static int strCompare(String a, String b) {
		if (a == null)
			return b == null ? 0 : -1;
		if (b == null)
			return 1;
		return a.compareTo(b);
	}

	/** Length of the string, 0 for null. */
	public static int strLength(String s) {
		return s == null ? 0 : s.length();
	}

	public static boolean strIsEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** Index of the part in the string, -1 when absent or either is null. */
	public static int strIndex(String s, String part) {
		return s == null || part == null ? -1 : s.indexOf(part);
	}

	/** The characters from start to end; an end of -1 (or past the end) means to the end. */
	public static String substring(String s, int start, int end) {
		if (s == null)
			return null;
		if (end < 0 || end > s.length())
			end = s.length();
		if (start < 0)
			start = 0;
		return start >= end ? "" : s.substring(start, end);
	}

	/** True when the string holds a right-to-left mark (U+200F). */
	public static boolean strContainsRLM(String s) {
		return s != null && s.indexOf('\u200F') >= 0;
	}
}
