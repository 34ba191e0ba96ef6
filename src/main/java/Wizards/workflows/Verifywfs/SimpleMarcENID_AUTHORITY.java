package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the MARC and UNIMARC formats of purpose AUTHORITY. */
public class SimpleMarcENID_AUTHORITY extends SimpleMarcENID {

	/**
	 * Only MARC or UNIMARC ENID records of purpose Policy.AUTHORITY are offered.
	 */
	public SimpleMarcENID_AUTHORITY() {
		super(Policy.AUTHORITY);
	}
}
