package Wizards.workflows.Policywfs;

import Wizards.workflows.Verifywfs.DescribedPolicyList;

/** The barcode formats (policies of type BARF), each shown by its description and stored by its ID. */
public class BarcodeFormatListDesc extends DescribedPolicyList {

	public BarcodeFormatListDesc() {
		// BARF names the policy type this list is built from.
		super("BARF");
	}
}
