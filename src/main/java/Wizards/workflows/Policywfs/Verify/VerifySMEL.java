package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The scan entries: the policies of type SMEL. */
public class VerifySMEL extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type SMEL.
		return "*SMEL";
	}
}
