package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The authority search indexes: the policies of type AIND. */
public class VerifyAIND extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type AIND.
		return "*AIND";
	}
}
