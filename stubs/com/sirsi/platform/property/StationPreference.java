// Stand-in for the host platform: the workstation's preferences, read from Java system properties "station.*" (unset unless given).
package com.sirsi.platform.property;

import java.io.File;

public class StationPreference {
	public static String getCharacterSet() {
		return System.getProperty("station.characterSet");
	}

	public static String getEncodingRule() {
		return System.getProperty("station.encodingRule");
	}

	public static String getDefaultLabelTemplate() {
		return System.getProperty("station.defaultLabelTemplate");
	}

	public static String getStationLibrary() {
		return System.getProperty("station.library");
	}

	/** Left to right unless station.leftToRight is N. */
	public static boolean getLeftToRight() {
		return !"N".equalsIgnoreCase(System.getProperty("station.leftToRight"));
	}

	public static boolean isSirsiClassicLookAndFeel() {
		return Boolean.getBoolean("station.classicLookAndFeel");
	}

	/** station.tempDirectory, else the Java temporary directory. */
	public static String getTempDirectory() {
		return System.getProperty("station.tempDirectory", System.getProperty("java.io.tmpdir"));
	}

	/** The temporary directory ending in a separator, ready for a file name. */
	public static String getTempFullPath() {
		String dir = getTempDirectory();
		return dir.endsWith(File.separator) ? dir : dir + File.separator;
	}
}
