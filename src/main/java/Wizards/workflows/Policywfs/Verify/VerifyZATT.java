package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The Z39.50 attribute sets: the policies of type ZATT. */
public class VerifyZATT extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star before the type asks for every policy of type ZATT.
		return "*ZATT";
	}
}
