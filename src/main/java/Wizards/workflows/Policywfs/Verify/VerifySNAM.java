package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The search names: the policies of type SNAM. */
public class VerifySNAM extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star before the type asks for every policy of type SNAM.
		return "*SNAM";
	}
}
