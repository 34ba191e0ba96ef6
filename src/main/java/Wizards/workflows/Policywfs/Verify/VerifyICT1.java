package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The item categories 1: the policies of type ICT1. */
public class VerifyICT1 extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type ICT1.
		return "*ICT1";
	}
}
