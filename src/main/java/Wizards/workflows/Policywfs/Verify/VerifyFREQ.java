package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The frequency codes: the policies of type FREQ. */
public class VerifyFREQ extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type FREQ.
		return "*FREQ";
	}
}
