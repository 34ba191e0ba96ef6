package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The choices of a lookup's library field: ALL, the libraries and the library groups. */
public class LookupLibraryAllAndGroupDisplay extends BuildVerifyList {
	public Object buildVerifyList() {
		// ALL first, then every LIBR policy, then every SRCL policy.
		return "+$<all_uc>;ALL|*LIBR|*SRCL";
	}
}
