package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose USER_XINFO. */
public class SimpleENID_USER_XINFO extends SimpleENID {

	/**
	 * ENID records must carry Policy.USER_EXTENDED_INFO as their purpose value.
	 */
	public SimpleENID_USER_XINFO() {
		super(Policy.USER_EXTENDED_INFO);
	}
}
