// Stand-in for the host platform: the host's toolbar makes the wizards it starts from their class names.
package com.sirsi.platform.graphics;

public class ToolBarButtonListener {
	/** A new object of the named class, or null when there is no such class that can be made. */
	public static Object instantiateClass(String className) {
		try {
			return Class.forName(className).getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			return null;
		}
	}
}
