package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The item categories 2: the policies of type ICT2. */
public class VerifyICT2 extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type ICT2.
		return "*ICT2";
	}
}
