package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The tax policies: the policies of type ATAX. */
public class VerifyATAX extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type ATAX.
		return "*ATAX";
	}
}
