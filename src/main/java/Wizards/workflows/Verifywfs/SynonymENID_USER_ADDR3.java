package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose USER_ADDR3 may list as its full, brief or template entries. */
public class SynonymENID_USER_ADDR3 extends SimpleENID {

	/**
	 * Policy names this purpose USER_ADDRESS3, though the class name keeps USER_ADDR3.
	 */
	public SynonymENID_USER_ADDR3() {
		super(Policy.USER_ADDRESS3);
	}
}
