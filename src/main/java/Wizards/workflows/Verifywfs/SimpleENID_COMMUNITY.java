package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose COMMUNITY. */
public class SimpleENID_COMMUNITY extends SimpleENID {

	/**
	 * ENID records must carry Policy.COMMUNITY_INFO as their purpose value.
	 */
	public SimpleENID_COMMUNITY() {
		super(Policy.COMMUNITY_INFO);
	}
}
