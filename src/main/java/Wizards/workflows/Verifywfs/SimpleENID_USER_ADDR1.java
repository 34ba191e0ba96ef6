package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose USER_ADDR1. */
public class SimpleENID_USER_ADDR1 extends SimpleENID {

	/**
	 * ENID records must carry Policy.USER_ADDRESS1 as their purpose value.
	 */
	public SimpleENID_USER_ADDR1() {
		super(Policy.USER_ADDRESS1);
	}
}
