package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The Z39.50 search mappings: the policies of type ZNMP. */
public class VerifyZNMP extends BuildVerifyList {
	public Object buildVerifyList() {
		// One string, a star and the type: every policy of type ZNMP.
		return "*ZNMP";
	}
}
