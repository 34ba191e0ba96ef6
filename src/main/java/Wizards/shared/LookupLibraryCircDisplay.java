package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The choices of a lookup's library field: the libraries whose circulation the station displays. */
public class LookupLibraryCircDisplay extends BuildVerifyList {
	public Object buildVerifyList() {
		return "*LIBR";
	}
}
