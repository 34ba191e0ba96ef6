package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The libraries (policies of type LIBR), after ALL, which stands for every one of them. */
public class VerifyLIBRIncludeAll extends BuildVerifyList {
	public Object buildVerifyList() {
		// ALL, labeled $<all:u>, comes first, then every LIBR policy.
		return "+$<all:u>;ALL|*LIBR";
	}
}
