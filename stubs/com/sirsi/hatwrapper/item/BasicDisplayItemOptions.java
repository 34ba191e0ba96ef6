// Stand-in for the host platform: how an item is shown (the view of its records and the entries to show).
package com.sirsi.hatwrapper.item;

public class BasicDisplayItemOptions {
	private String viewOfRecords;
	private String specificEntries = "";

	/** The code of an ItemViewType. */
	public String getViewOfRecords() {
		return viewOfRecords;
	}

	public void setViewOfRecords(String code) {
		viewOfRecords = code;
	}

	public String getSpecificEntries() {
		return specificEntries;
	}

	public void setSpecificEntries(String entries) {
		specificEntries = entries == null ? "" : entries;
	}
}
