package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The languages: the policies of type LANG. */
public class VerifyLANG extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type LANG.
		return "*LANG";
	}
}
