package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The billing structures: the policies of type BSTR. */
public class VerifyBSTR extends BuildVerifyList {
	public Object buildVerifyList() {
		// The star form lists every policy of type BSTR.
		return "*BSTR";
	}
}
