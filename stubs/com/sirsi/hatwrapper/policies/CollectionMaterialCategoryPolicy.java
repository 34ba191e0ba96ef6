// Stand-in for the host platform: the list of material categories (a collection category under a material type).
package com.sirsi.hatwrapper.policies;

import java.util.ArrayList;

public class CollectionMaterialCategoryPolicy extends Policy {
	public CollectionMaterialCategoryPolicy() {
		super("CMCT");
	}

	/** The material categories of that material type, in order. */
	public ArrayList getMaterialCategories(CollectionMaterialType type) {
		ArrayList<PolicyElement> out = new ArrayList<PolicyElement>();
		for (PolicyElement e : elements) {
			CollectionMaterialCategory c = (CollectionMaterialCategory) e;
			if (type != null && type.getCode() != null && type.getCode().equals(c.getMaterialTypeCode()))
				out.add(c);
		}
		return out;
	}
}
