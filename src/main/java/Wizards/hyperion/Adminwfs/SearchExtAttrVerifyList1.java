package Wizards.hyperion.Adminwfs;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The extended attributes an advanced search row 1 may search: those of the row's resource type ("fa"), of every type for ANY. */
public class SearchExtAttrVerifyList1 extends BuildVerifyList {
	public Object buildVerifyList() {
		return ExtAttrVerifyList.attributesOf(stack, "fa");
	}
}
