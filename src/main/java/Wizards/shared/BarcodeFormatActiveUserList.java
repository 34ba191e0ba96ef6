package Wizards.shared;

import Wizards.workflows.Verifywfs.PolicyList;

/** The barcode formats (policies BARF) active for user IDs, those whose "user" is Y. */
public class BarcodeFormatActiveUserList extends PolicyList {
	public BarcodeFormatActiveUserList() {
		// Policy type, attribute, and the value that attribute must have.
		super("BARF", "user", "Y");
	}
}
