package Wizards.hyperion.Adminwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The extended attributes an advanced search row 2 may search: those of the row's resource type ("fe"), of every type for ANY. */
public class SearchExtAttrVerifyList2 extends BuildVerifyList {
	public Object buildVerifyList() {
		return ExtAttrVerifyList.attributesOf(stack, "fe");
	}
}
