package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose CATALOG may list as its full, brief or template entries. */
public class SynonymENID_CATALOG extends SimpleENID {

	/**
	 * Same filter as SimpleENID_CATALOG: ENID records of purpose Policy.CATALOG.
	 */
	public SynonymENID_CATALOG() {
		super(Policy.CATALOG);
	}
}
