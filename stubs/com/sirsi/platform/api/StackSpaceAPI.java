// Stand-in for the host platform: reads and writes the values of list entries.
package com.sirsi.platform.api;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.SimpleData;

public class StackSpaceAPI {
	public static final int FIRST = 0;
	public static final int LAST = -1;

	/** The entry's value for the code, or null when the entry or the code is absent. */
	public static String getEntryData(DataList entry, String code) {
		if (entry == null)
			return null;
		SimpleData d = entry.finddata(code);
		return d == null ? null : d.getData();
	}

	public static void setEntryData(DataList entry, String code, String value) {
		SimpleData d = entry.finddata(code);
		if (d == null)
			entry.addSimpleData(new SimpleData(code, value));
		else
			d.setData(value);
	}

	/** True when the entry holds a value for the code. */
	public static boolean isEntryDataPresent(DataList entry, String code) {
		if (entry == null)
			return false;
		SimpleData d = entry.finddata(code);
		return d != null && !d.empty();
	}

	/** True when the entry lacks a value for the code. */
	public static boolean missingRequiredEntryData(DataList entry, String code) {
		return !isEntryDataPresent(entry, code);
	}
}
