package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose CATALOG. */
public class SimpleENID_CATALOG extends SimpleENID {

	/**
	 * ENID records must carry Policy.CATALOG as their purpose value.
	 */
	public SimpleENID_CATALOG() {
		super(Policy.CATALOG);
	}
}
