// Stand-in for the host platform: a glossary screen showing one list entry, which it keeps in `entry`.
package com.sirsi.platform.screen;

import com.sirsi.platform.dataspace.DataList;

public class EntryGlossaryScreen extends BasicGlossaryScreen {
	protected DataList entry;

	public EntryGlossaryScreen(DataList entry) {
		super();
		this.entry = entry;
	}
}
