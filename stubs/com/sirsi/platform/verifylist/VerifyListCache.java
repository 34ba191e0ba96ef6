// Stand-in for the host platform: verify lists kept by their valid-value string.
package com.sirsi.platform.verifylist;

import java.util.HashMap;
import java.util.Map;

public class VerifyListCache {
	private static final Map<String, VerifyList> cache = new HashMap<String, VerifyList>();

	public static synchronized VerifyList get(Object stack, String verifyString) {
		VerifyList list = cache.get(verifyString);
		if (list == null) {
			list = new VerifyList(verifyString);
			cache.put(verifyString, list);
		}
		return list;
	}

	/** Drops the list of that valid-value string (or that list); null drops all. */
	public static synchronized void flush(Object key) {
		if (key == null)
			cache.clear();
		else if (key instanceof VerifyList)
			cache.values().remove(key);
		else
			cache.remove(key.toString());
	}
}
