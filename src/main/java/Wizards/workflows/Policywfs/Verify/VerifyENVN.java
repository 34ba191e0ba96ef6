package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The environments: the policies of type ENVN. */
public class VerifyENVN extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type ENVN.
		return "*ENVN";
	}
}
