// Stand-in for the host platform: the policy file the host keeps from the server; the stand-in holds no server responses.
package com.sirsi.platform.verifylist;

import java.util.HashMap;
import java.util.Map;

public class VerifyListFile {
	private static final Map<String, VerifyEntry> entries = new HashMap<String, VerifyEntry>();

	/** The kept entry of a policy type, or null when none was stored. */
	public static synchronized VerifyEntry retrievePolicy(String type) {
		return entries.get(type);
	}
}
