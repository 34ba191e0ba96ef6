package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The request types: the policies of type RTYP. */
public class VerifyRTYP extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type RTYP.
		return "*RTYP";
	}
}
