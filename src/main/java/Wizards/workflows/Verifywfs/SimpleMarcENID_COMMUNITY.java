package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the MARC and UNIMARC formats of purpose COMMUNITY. */
public class SimpleMarcENID_COMMUNITY extends SimpleMarcENID {

	/**
	 * Only MARC or UNIMARC ENID records of purpose Policy.COMMUNITY_INFO are offered.
	 */
	public SimpleMarcENID_COMMUNITY() {
		super(Policy.COMMUNITY_INFO);
	}
}
