package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The browse indexes: the policies of type BIND. */
public class VerifyBIND extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type BIND.
		return "*BIND";
	}
}
