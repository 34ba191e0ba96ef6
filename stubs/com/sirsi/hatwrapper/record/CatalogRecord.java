// Stand-in for the host platform: a catalog record, its fields by tag.
package com.sirsi.hatwrapper.record;

import java.util.ArrayList;
import java.util.List;

public class CatalogRecord {
	private final List<CatalogRecordField> fields = new ArrayList<CatalogRecordField>();

	public void addField(CatalogRecordField field) {
		fields.add(field);
	}

	/** The first field with that tag, or null. */
	public CatalogRecordField getField(String tag) {
		for (CatalogRecordField f : fields)
			if (f.getTag().equals(tag))
				return f;
		return null;
	}
}
