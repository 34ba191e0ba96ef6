// Stand-in for the host platform: a glossary screen, a read-only screen of the state's data shown beside a field or row.
package com.sirsi.platform.screen;

import com.sirsi.platform.dataspace.DataList;

public class BasicGlossaryScreen extends BasicScreen {
	public BasicGlossaryScreen() {
		super();
	}

	/** The length of an entry's value under the code, 0 when it has none. */
	protected int getEntryFieldLength(String code, DataList entry) {
		String v = getEntryData(entry, code);
		return v == null ? 0 : v.length();
	}
}
