package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose MESH. */
public class SimpleENID_MESH extends SimpleENID {

	/**
	 * ENID records must carry Policy.MESH as their purpose value.
	 */
	public SimpleENID_MESH() {
		super(Policy.MESH);
	}
}
