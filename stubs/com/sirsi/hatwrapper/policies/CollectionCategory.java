// Stand-in for the host platform: a collection category policy (type CCAT of the store).
package com.sirsi.hatwrapper.policies;

public class CollectionCategory extends CollectionCategoryBase {
	public CollectionCategory() {
		super("CCAT");
	}
}
