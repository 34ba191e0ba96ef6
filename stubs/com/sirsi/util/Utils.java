// Stand-in for the host platform: small helpers.
package com.sirsi.util;

public class Utils {
	/** True if both are null or a.equals(b). */
	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
