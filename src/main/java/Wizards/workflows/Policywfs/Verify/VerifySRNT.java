package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The chronology types: the policies of type SRNT. */
public class VerifySRNT extends BuildVerifyList {
	public Object buildVerifyList() {
		// One string, a star and the type: every policy of type SRNT.
		return "*SRNT";
	}
}
