package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose Z3950. */
public class SimpleENID_Z3950 extends SimpleENID {

	/**
	 * ENID records must carry Policy.Z3950 as their purpose value.
	 */
	public SimpleENID_Z3950() {
		super(Policy.Z3950);
	}
}
