package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The classification levels: the policies of type CLRN. */
public class VerifyCLRN extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type CLRN.
		return "*CLRN";
	}
}
