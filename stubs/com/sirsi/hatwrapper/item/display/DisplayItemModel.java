// Stand-in for the host platform: the display of an item from its data space; the groups and their fields are DITM records of the policy store.
package com.sirsi.hatwrapper.item.display;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.DataSpace;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.translation.Translation;

/**
 * A DITM record's code is the group number and its value fields= lists "DATACODE:label" pairs
 * separated by commas; a field shows the data space's value of that datacode when present.
 */
public class DisplayItemModel {
	private final DataSpace data;

	public DisplayItemModel(DataSpace data) {
		this.data = data;
	}

	/** The group of that number; empty when the store names none. */
	public IDisplayItemGroup getGroup(int n) {
		final List<IDisplayItemField> fields = new ArrayList<IDisplayItemField>();
		PolicyElement def = PolicyStore.find("DITM", Integer.toString(n));
		String spec = def == null ? null : def.attribute("fields");
		if (spec != null && data != null) {
			for (String pair : spec.split(",")) {
				int colon = pair.indexOf(':');
				String code = colon < 0 ? pair.trim() : pair.substring(0, colon).trim();
				final String label = colon < 0 ? "" : Translation.translate(pair.substring(colon + 1).trim());
				SimpleData d = data.finddata(code);
				if (d == null || d.empty())
					continue;
				final String value = d.getData();
				fields.add(new IDisplayItemField() {
					public String getLabel() {
						return label;
					}

					public String getData() {
						return value;
					}
				});
			}
		}
		return new IDisplayItemGroup() {
			public int getFieldCount() {
				return fields.size();
			}

			public IDisplayItemField getField(int i) {
				return i >= 0 && i < fields.size() ? fields.get(i) : null;
			}
		};
	}
}
