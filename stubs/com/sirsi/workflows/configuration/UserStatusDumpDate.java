// Stand-in for the host platform: the date of the user status file kept for off-line work (first line of Configure/dumpdate).
package com.sirsi.workflows.configuration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import com.sirsi.platform.subroutine.Subroutine;

public class UserStatusDumpDate {
	/** The first line of Configure/dumpdate under the installed directory, "" when there is none. */
	public static String getDumpDate() {
		File f = new File(new File(Subroutine.installedDirectory(), "Configure"), "dumpdate");
		if (!f.isFile())
			return "";
		try {
			BufferedReader in = new BufferedReader(new FileReader(f));
			try {
				String line = in.readLine();
				return line == null ? "" : line.trim();
			} finally {
				in.close();
			}
		} catch (IOException e) {
			return "";
		}
	}
}
