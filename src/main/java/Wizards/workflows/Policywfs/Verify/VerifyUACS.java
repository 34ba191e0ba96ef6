package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The user access policies: the policies of type UACS. */
public class VerifyUACS extends BuildVerifyList {
	public Object buildVerifyList() {
		// Star plus type code: every UACS policy, with no fixed entries.
		return "*UACS";
	}
}
