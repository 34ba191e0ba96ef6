package Wizards.workflows.Policywfs.Verify;

import com.sirsi.platform.wizard.BuildVerifyList;

/** The booking profiles (policies of type BKIN), of which one is chosen. */
public class SingleBKIN extends BuildVerifyList {
	public Object buildVerifyList() {
		// "*" followed by a type names every policy of that type.
		return "*BKIN";
	}
}
