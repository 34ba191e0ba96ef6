package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The request lists: the policies of type RQLS. */
public class VerifyRQLS extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type RQLS.
		return "*RQLS";
	}
}
