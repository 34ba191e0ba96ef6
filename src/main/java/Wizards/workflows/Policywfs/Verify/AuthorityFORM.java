package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.PolicyList;

/** The authority formats: the formats (policies of type FORM) of that purpose, by ID. */
public class AuthorityFORM extends PolicyList {
	/**
	 * Lists FORM policies whose purpose attribute is AUTHORITY.
	 */
	public AuthorityFORM() {
		super("FORM", "purpose", Policy.AUTHORITY);
	}
}
