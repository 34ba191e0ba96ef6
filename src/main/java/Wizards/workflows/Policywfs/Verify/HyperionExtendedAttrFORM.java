package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Policywfs.Policy;
import Wizards.workflows.Verifywfs.PolicyList;

/** The formats of org unit extended attributes: the formats (policies of type FORM) of that purpose, by ID. */
public class HyperionExtendedAttrFORM extends PolicyList {
	/**
	 * Lists FORM policies whose purpose attribute is HYPERION_ATTR.
	 */
	public HyperionExtendedAttrFORM() {
		super("FORM", "purpose", Policy.HYPERION_EXTENDED_ATTR);
	}
}
