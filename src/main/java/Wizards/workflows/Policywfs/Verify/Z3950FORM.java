package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.PolicyList;

/** The Z39.50 formats: the formats (policies of type FORM) of that purpose, by ID. */
public class Z3950FORM extends PolicyList {
	public Z3950FORM() {
		// Only the FORM policies whose purpose is Policy.Z3950 are listed.
		super("FORM", "purpose", Policy.Z3950);
	}
}
