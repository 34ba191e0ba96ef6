package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose LOAD. */
public class SimpleENID_LOAD extends SimpleENID {

	/**
	 * ENID records must carry Policy.LOAD as their purpose value.
	 */
	public SimpleENID_LOAD() {
		super(Policy.LOAD);
	}
}
