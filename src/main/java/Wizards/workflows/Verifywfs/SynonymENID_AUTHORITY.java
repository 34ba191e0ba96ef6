package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose AUTHORITY may list as its full, brief or template entries. */
public class SynonymENID_AUTHORITY extends SimpleENID {

	/**
	 * Same filter as SimpleENID_AUTHORITY: ENID records of purpose Policy.AUTHORITY.
	 */
	public SynonymENID_AUTHORITY() {
		super(Policy.AUTHORITY);
	}
}
