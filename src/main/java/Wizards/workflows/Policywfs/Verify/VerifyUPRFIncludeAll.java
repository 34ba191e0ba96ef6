package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The user profiles (policies of type UPRF), after ALL, which stands for every one of them. */
public class VerifyUPRFIncludeAll extends BuildVerifyList {
	public Object buildVerifyList() {
		// The fixed entry ALL (label all:u) comes first; the bar then separates it from every UPRF
		// policy.
		return "+$<all:u>;ALL|*UPRF";
	}
}
