package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose USER_ADDR2 may list as its full, brief or template entries. */
public class SynonymENID_USER_ADDR2 extends SimpleENID {

	/**
	 * Policy names this purpose USER_ADDRESS2, though the class name keeps USER_ADDR2.
	 */
	public SynonymENID_USER_ADDR2() {
		super(Policy.USER_ADDRESS2);
	}
}
