package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Verifywfs.PolicyList;

/** The union profiles: the user profiles (policies of type UPRF) whose scope is UNION, by ID. */
public class UnionUPRF extends PolicyList {
	public UnionUPRF() {
		// Only UPRF policies whose scope attribute is UNION are listed.
		super("UPRF", "scope", "UNION");
	}
}
