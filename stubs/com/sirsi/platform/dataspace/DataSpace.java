// Stand-in for the host platform: a frame of the data space, holding simple data and lists by code.
package com.sirsi.platform.dataspace;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataSpace {
	protected final Map<String, Object> items = new LinkedHashMap<String, Object>();

	public SimpleData finddata(String code) {
		Object o = items.get(code);
		return o instanceof SimpleData ? (SimpleData) o : null;
	}

	public ListData findlist(String code) {
		Object o = items.get(code);
		return o instanceof ListData ? (ListData) o : null;
	}

	public void addSimpleData(SimpleData data) {
		data.parent = this;
		items.put(data.getCode(), data);
	}

	public void add(SimpleData data) {
		addSimpleData(data);
	}

	public void addListData(ListData list) {
		items.put(list.getCode(), list);
	}

	public void remove(String code) {
		items.remove(code);
	}

	public Collection values() {
		return new ArrayList<Object>(items.values());
	}
}
