package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose REFDB may list as its full, brief or template entries. */
public class SynonymENID_REFDB extends SimpleENID {

	/**
	 * Same filter as SimpleENID_REFDB: ENID records of purpose Policy.REFDB.
	 */
	public SynonymENID_REFDB() {
		super(Policy.REFDB);
	}
}
