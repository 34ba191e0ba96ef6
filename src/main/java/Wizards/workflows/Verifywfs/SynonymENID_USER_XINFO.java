package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose USER_XINFO may list as its full, brief or template entries. */
public class SynonymENID_USER_XINFO extends SimpleENID {

	/**
	 * Policy names this purpose USER_EXTENDED_INFO, though the class name keeps USER_XINFO.
	 */
	public SynonymENID_USER_XINFO() {
		super(Policy.USER_EXTENDED_INFO);
	}
}
