package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The loan periods: the policies of type LPRD. */
public class VerifyLPRD extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type LPRD.
		return "*LPRD";
	}
}
