// Stand-in for the host platform: a material type of collection exchange (type CMTY of the store).
package com.sirsi.hatwrapper.policies;

public class CollectionMaterialType extends PolicyElement {
	public CollectionMaterialType() {
		super("CMTY", null, null);
	}
}
