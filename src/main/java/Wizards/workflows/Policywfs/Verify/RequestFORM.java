package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Verifywfs.PolicyList;

/** The request formats: the formats (policies of type FORM) of that purpose, by ID. */
public class RequestFORM extends PolicyList {
	public RequestFORM() {
		// REQUEST is written out here; Policy declares no constant for it.
		super("FORM", "purpose", "REQUEST");
	}
}
