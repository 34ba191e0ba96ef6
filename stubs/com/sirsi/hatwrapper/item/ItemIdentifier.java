// Stand-in for the host platform: names an item by its item ID (and, where known, its catalog key).
package com.sirsi.hatwrapper.item;

public class ItemIdentifier {
	private final String itemID;

	public ItemIdentifier(String itemID, String catalogKey) {
		this.itemID = itemID;
	}

	public String toString() {
		return itemID == null ? "" : itemID;
	}
}
