package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose REFDB. */
public class SimpleENID_REFDB extends SimpleENID {

	/**
	 * ENID records must carry Policy.REFDB as their purpose value.
	 */
	public SimpleENID_REFDB() {
		super(Policy.REFDB);
	}
}
