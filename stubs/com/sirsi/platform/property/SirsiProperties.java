// Stand-in for the host platform: facts about the operating system the client runs on.
package com.sirsi.platform.property;

public class SirsiProperties {
	public static boolean isWindowsOS() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("windows");
	}

	public static boolean isMacOS() {
		return System.getProperty("os.name", "").toLowerCase().startsWith("mac");
	}
}
