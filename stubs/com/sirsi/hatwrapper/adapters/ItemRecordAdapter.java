// Stand-in for the host platform: the catalog record of the item in a data space frame, made from the frame's tag list "LT" (NH the tag, NE its value).
package com.sirsi.hatwrapper.adapters;

import com.sirsi.hatwrapper.record.CatalogRecord;
import com.sirsi.hatwrapper.record.CatalogRecordField;
import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.DataSpace;
import com.sirsi.platform.dataspace.ListData;

public class ItemRecordAdapter {
	private final DataSpace frame;

	public ItemRecordAdapter(DataSpace frame, Object options) {
		this.frame = frame;
	}

	/** The record of the tags in the frame's list "LT", a field a tag; null when the frame has no such list. */
	public CatalogRecord getRecord() {
		ListData tags = frame.findlist("LT");
		if (tags == null)
			return null;
		CatalogRecord record = new CatalogRecord();
		for (int i = 0; i < tags.size(); i++) {
			DataList tag = tags.getEntry(i);
			if (tag.finddata("NH") != null && tag.finddata("NE") != null)
				record.addField(new CatalogRecordField(tag.finddata("NH").getData(), tag.finddata("NE").getData()));
		}
		return record;
	}
}
