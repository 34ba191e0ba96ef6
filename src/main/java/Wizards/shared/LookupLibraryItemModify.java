package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The choices of the library of an item being created or modified: the libraries (LIBR). */
public class LookupLibraryItemModify extends BuildVerifyList {
	public Object buildVerifyList() {
		return "*LIBR";
	}
}
