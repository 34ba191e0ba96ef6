// Stand-in for the host platform: the catalog record of the item in a data space frame; fetching it from the server belongs to the host, so there is none.
package com.sirsi.hatwrapper.adapters;

import com.sirsi.hatwrapper.record.CatalogRecord;
import com.sirsi.platform.dataspace.DataSpace;

public class ItemRecordAdapter {
	private final DataSpace frame;
	private CatalogRecord record;

	public ItemRecordAdapter(DataSpace frame, Object options) {
		this.frame = frame;
	}

	/** The record given with setRecord, else null. */
	public CatalogRecord getRecord() {
		return record;
	}

	public void setRecord(CatalogRecord record) {
		this.record = record;
	}
}
