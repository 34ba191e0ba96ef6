package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The request statuses: the policies of type RQST. */
public class VerifyRQST extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type RQST.
		return "*RQST";
	}
}
