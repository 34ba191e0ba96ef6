// Stand-in for the host platform: a collection category under a material type (type CMCT of the store; values type= and category= name them).
package com.sirsi.hatwrapper.policies;

public class CollectionMaterialCategory extends CollectionCategoryBase {
	private CollectionCategory category;

	public CollectionMaterialCategory() {
		super("CMCT");
	}

	/** A material category taking the settings of a collection category. */
	public CollectionMaterialCategory(CollectionCategory category) {
		this();
		if (category != null) {
			values.putAll(category.getValues());
			description = category.getDescription();
		}
		setCollectionCategory(category);
	}

	public CollectionCategory getCollectionCategory() {
		if (category == null && attribute("category") != null)
			category = (CollectionCategory) PolicyStore.find("CCAT", attribute("category"));
		return category;
	}

	public void setCollectionCategory(CollectionCategory category) {
		this.category = category;
		setAttribute("category", category == null ? null : category.getCode());
	}

	public String getMaterialTypeCode() {
		return attribute("type");
	}

	public void setMaterialType(CollectionMaterialType type) {
		setAttribute("type", type == null ? null : type.getCode());
	}

	public String getDescription() {
		CollectionCategory c = getCollectionCategory();
		return c != null ? c.getDescription() : super.getDescription();
	}
}
