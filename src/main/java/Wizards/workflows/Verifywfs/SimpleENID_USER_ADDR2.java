package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose USER_ADDR2. */
public class SimpleENID_USER_ADDR2 extends SimpleENID {

	/**
	 * ENID records must carry Policy.USER_ADDRESS2 as their purpose value.
	 */
	public SimpleENID_USER_ADDR2() {
		super(Policy.USER_ADDRESS2);
	}
}
