package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The item types: the policies of type ITYP. */
public class VerifyITYP extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type ITYP.
		return "*ITYP";
	}
}
