package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The circulation rules (policies of type CIRC), after ALL, which stands for every one of them. */
public class VerifyCIRCIncludeAll extends BuildVerifyList {
	public Object buildVerifyList() {
		// ALL, labeled $<all:u>, comes first, then every CIRC policy.
		return "+$<all:u>;ALL|*CIRC";
	}
}
