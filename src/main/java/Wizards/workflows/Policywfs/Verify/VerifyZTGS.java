package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The Z39.50 MARC tag maps: the policies of type ZTGS. */
public class VerifyZTGS extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star asks for the whole policy list of type ZTGS.
		return "*ZTGS";
	}
}
