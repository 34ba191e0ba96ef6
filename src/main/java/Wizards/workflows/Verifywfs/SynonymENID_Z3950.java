package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose Z3950 may list as its full, brief or template entries. */
public class SynonymENID_Z3950 extends SimpleENID {

	/**
	 * The purpose passed on is Policy.Z3950, the same name the class carries.
	 */
	public SynonymENID_Z3950() {
		super(Policy.Z3950);
	}
}
