package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The search categories: the policies of type SCAT. */
public class VerifySCAT extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type SCAT.
		return "*SCAT";
	}
}
