package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The command lists: the policies of type CMDL. */
public class VerifyCMDL extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type CMDL.
		return "*CMDL";
	}
}
