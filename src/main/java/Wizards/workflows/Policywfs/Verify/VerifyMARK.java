package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The marking characters: the policies of type MARK. */
public class VerifyMARK extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type MARK.
		return "*MARK";
	}
}
