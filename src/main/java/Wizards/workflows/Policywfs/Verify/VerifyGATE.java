package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The gateways: the policies of type GATE. */
public class VerifyGATE extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type GATE.
		return "*GATE";
	}
}
