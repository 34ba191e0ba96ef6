package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.PolicyList;

/** The catalog formats: the formats (policies of type FORM) of that purpose, by ID. */
public class CatalogFORM extends PolicyList {
	/**
	 * Lists FORM policies whose purpose attribute is CATALOG.
	 */
	public CatalogFORM() {
		super("FORM", "purpose", Policy.CATALOG);
	}
}
