package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the MARC and UNIMARC formats of purpose CATALOG. */
public class SimpleMarcENID_CATALOG extends SimpleMarcENID {

	/**
	 * Only MARC or UNIMARC ENID records of purpose Policy.CATALOG are offered.
	 */
	public SimpleMarcENID_CATALOG() {
		super(Policy.CATALOG);
	}
}
