// Stand-in for the host platform: a view of an item's records (IVEW records of the policy store), and the view of specified entries.
package com.sirsi.hatwrapper.policies.item;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class ItemViewType extends PolicyElement {
	/** The view that shows only the entries the user names. */
	public static final ItemViewType SPECIFIED_ENTRIES = new ItemViewType("SPECIFIED_ENTRIES", "$<specified_entries>");

	public ItemViewType(String code, String description) {
		super("IVEW", code, description);
	}

	/** The views of the store, then the view of specified entries. */
	public static List getAvailableValues() {
		List<ItemViewType> out = new ArrayList<ItemViewType>();
		for (PolicyElement e : PolicyStore.list("IVEW"))
			if (!SPECIFIED_ENTRIES.getCode().equals(e.getCode()))
				out.add(new ItemViewType(e.getCode(), e.getDescription()));
		out.add(SPECIFIED_ENTRIES);
		return out;
	}

	/** The view of that code, or null. */
	public static ItemViewType get(String code) {
		for (Object o : getAvailableValues())
			if (((ItemViewType) o).getCode().equals(code))
				return (ItemViewType) o;
		return null;
	}

	public boolean equals(Object o) {
		return o instanceof ItemViewType && getCode().equals(((ItemViewType) o).getCode());
	}

	public int hashCode() {
		return getCode().hashCode();
	}
}
