package Wizards.workflows.CEwfs;

import Wizards.workflows.Verifywfs.DescribedPolicyList;

/** The exchange material types (policies of type CMTY), each shown by its name and stored by its number. */
public class MatTypeVerify extends DescribedPolicyList {

	public MatTypeVerify() {
		// CMTY is the same policy type the exchange rules list as material types.
		super("CMTY");
	}
}
