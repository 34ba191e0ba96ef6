package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The item types (policies of type ITYP), after ALL, which stands for every one of them. */
public class VerifyITYPIncludeAll extends BuildVerifyList {
	public Object buildVerifyList() {
		// ALL, labeled $<all:u>, comes first, then every ITYP policy.
		return "+$<all:u>;ALL|*ITYP";
	}
}
