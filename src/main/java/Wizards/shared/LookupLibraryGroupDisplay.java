package Wizards.shared;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The choices of a lookup's library field: the library groups (policies SRCL). */
public class LookupLibraryGroupDisplay extends BuildVerifyList {
	public Object buildVerifyList() {
		// Only the groups are offered: no ALL and no empty choice.
		return "*SRCL";
	}
}
