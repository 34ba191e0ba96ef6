package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The bulletin destinations: the policies of type BLST. */
public class VerifyBLST extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type BLST.
		return "*BLST";
	}
}
