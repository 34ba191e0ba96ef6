package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose AUTHORITY. */
public class SimpleENID_AUTHORITY extends SimpleENID {

	/**
	 * ENID records must carry Policy.AUTHORITY as their purpose value.
	 */
	public SimpleENID_AUTHORITY() {
		super(Policy.AUTHORITY);
	}
}
