package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.PolicyList;

/** The reference database formats: the formats (policies of type FORM) of that purpose, by ID. */
public class RefdbFORM extends PolicyList {
	/**
	 * Lists FORM policies whose purpose attribute is REFDB.
	 */
	public RefdbFORM() {
		super("FORM", "purpose", Policy.REFDB);
	}
}
