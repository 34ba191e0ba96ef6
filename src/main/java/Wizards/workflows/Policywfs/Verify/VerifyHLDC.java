package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The holding codes: the policies of type HLDC. */
public class VerifyHLDC extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type HLDC.
		return "*HLDC";
	}
}
