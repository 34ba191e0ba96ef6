package Wizards.hyperion.Adminwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The extended attributes an advanced search row 3 may search: those of the row's resource type ("fi"), of every type for ANY. */
public class SearchExtAttrVerifyList3 extends BuildVerifyList {
	public Object buildVerifyList() {
		return ExtAttrVerifyList.attributesOf(stack, "fi");
	}
}
