// Stand-in for the host platform: the host's toolbar starts wizards named by a string; the stand-in loads nothing by name.
package com.sirsi.platform.graphics;

public class ToolBarButtonListener {
	/** The host instantiates the named wizard; nothing is loaded by name here, so this gives null. */
	public static Object instantiateClass(String className) {
		return null;
	}
}
