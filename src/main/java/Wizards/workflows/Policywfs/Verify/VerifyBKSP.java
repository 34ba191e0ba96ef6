package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The booking shipping policies: the policies of type BKSP. */
public class VerifyBKSP extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type BKSP.
		return "*BKSP";
	}
}
