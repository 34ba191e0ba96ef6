package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose COMMUNITY may list as its full, brief or template entries. */
public class SynonymENID_COMMUNITY extends SimpleENID {

	/**
	 * Same filter as SimpleENID_COMMUNITY: ENID records of purpose Policy.COMMUNITY_INFO.
	 */
	public SynonymENID_COMMUNITY() {
		super(Policy.COMMUNITY_INFO);
	}
}
