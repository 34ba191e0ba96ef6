package Wizards.workflows.Circwfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The glossary of one item, opened from a field that shows the item ID: it gives the item record's
 * description (the records of type ITEM that the server keeps).
 */
public class ItemGlossary {
	private final String itemId;

	public ItemGlossary(String itemId) {
		this.itemId = itemId;
	}

	/** "item ID: description", or the item ID alone when the server has no such item. */
	public String toString() {
		String id = itemId == null ? "" : itemId;
		// An empty ID is not looked up.
		PolicyElement item = id.length() == 0 ? null : PolicyStore.find("ITEM", id);
		// An item with no description, or an empty one, shows the ID alone.
		if (item == null || item.getDescription() == null || item.getDescription().length() == 0)
			return id;
		return id + ": " + item.getDescription();
	}
}
