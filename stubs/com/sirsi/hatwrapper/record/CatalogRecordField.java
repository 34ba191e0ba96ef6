// Stand-in for the host platform: one field of a catalog record (tag and value).
package com.sirsi.hatwrapper.record;

public class CatalogRecordField {
	private final String tag;
	private final String value;

	public CatalogRecordField(String tag, String value) {
		this.tag = tag;
		this.value = value;
	}

	public String getTag() {
		return tag;
	}

	public String getValue() {
		return value;
	}
}
