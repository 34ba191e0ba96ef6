// Stand-in for the host platform: paths under the client's installed and base directories.
package com.sirsi.platform.subroutine;

import java.io.File;

public class FileLib {
	/** The base directory: the system property host.baseDirectory, else the installed directory. */
	public static String baseDirectory() {
		return System.getProperty("host.baseDirectory", Subroutine.installedDirectory());
	}

	public static String makeInstalledPath(String path) {
		return new File(Subroutine.installedDirectory(), path).getPath();
	}

	public static String makeBasePath(String path) {
		return new File(baseDirectory(), path).getPath();
	}

	public static String makeBasePath(String directory, String file) {
		return new File(new File(baseDirectory(), directory), file).getPath();
	}

	/** True when the file is in that directory under the installed directory. */
	public static boolean fileExists(String directory, String file) {
		return new File(new File(Subroutine.installedDirectory(), directory), file).isFile();
	}

	public static boolean fileExistsUnderBaseDirectory(String directory, String file) {
		return file != null && new File(makeBasePath(directory, file)).isFile();
	}

	public static boolean fileDelete(String path) {
		return path != null && new File(path).delete();
	}
}
