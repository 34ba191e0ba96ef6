package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose USER_ADDR1 may list as its full, brief or template entries. */
public class SynonymENID_USER_ADDR1 extends SimpleENID {

	/**
	 * Same filter as SimpleENID_USER_ADDR1, on purpose Policy.USER_ADDRESS1.
	 */
	public SynonymENID_USER_ADDR1() {
		super(Policy.USER_ADDRESS1);
	}
}
