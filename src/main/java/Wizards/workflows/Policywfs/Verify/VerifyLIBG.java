package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The library groups: the policies of type LIBG. */
public class VerifyLIBG extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type LIBG.
		return "*LIBG";
	}
}
