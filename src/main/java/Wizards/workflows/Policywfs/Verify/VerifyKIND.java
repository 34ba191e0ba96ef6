package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The keyword indexes: the policies of type KIND. */
public class VerifyKIND extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type KIND.
		return "*KIND";
	}
}
