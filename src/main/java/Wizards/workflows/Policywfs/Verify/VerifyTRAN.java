package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The character translations: the policies of type TRAN. */
public class VerifyTRAN extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star asks for the whole policy list of type TRAN.
		return "*TRAN";
	}
}
