package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The thesauri: the policies of type ATHS. */
public class VerifyATHS extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type ATHS.
		return "*ATHS";
	}
}
