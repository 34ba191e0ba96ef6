package Wizards.workflows.Circwfs;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.DataList;

/**
 * The glossary of an item in transit, for a copy entry: where the item goes ("wp") and why.
 */
public class ItemTransitGlossary {
	private final DataList entry;

	public ItemTransitGlossary() {
		this(null);
	}

	public ItemTransitGlossary(DataList entry) {
		this.entry = entry;
	}

	public String toString() {
		// Without a "wp" destination in the entry the text is the bare "in transit".
		String to = StackSpaceAPI.getEntryData(entry, "wp");
		return to == null ? "in transit" : "in transit to " + to;
	}
}
