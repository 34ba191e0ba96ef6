// Stand-in for the host platform: a list of the data space, its entries (DataLists) kept in order under a list code.
package com.sirsi.platform.dataspace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ListData {
	private final String code;
	private final List<DataList> entries = new ArrayList<DataList>();

	public ListData(String code, Object parent) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}

	public int size() {
		return entries.size();
	}

	public DataList getEntry(int i) {
		return i >= 0 && i < entries.size() ? entries.get(i) : null;
	}

	public DataList get(int i) {
		return getEntry(i);
	}

	public void add(DataList entry) {
		entry.owner = this;
		entries.add(entry);
	}

	public void add(int i, DataList entry) {
		entry.owner = this;
		entries.add(i, entry);
	}

	public void removeEntry(int i) {
		if (i >= 0 && i < entries.size())
			entries.remove(i);
	}

	public void clear() {
		entries.clear();
	}

	int indexOf(DataList entry) {
		return entries.indexOf(entry);
	}

	public Iterator<DataList> iterator() {
		return entries.iterator();
	}
}
