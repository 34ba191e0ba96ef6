package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The locations: the policies of type LOCN. */
public class VerifyLOCN extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type LOCN.
		return "*LOCN";
	}
}
