package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs a format of purpose MESH may list as its full, brief or template entries. */
public class SynonymENID_MESH extends SimpleENID {

	/**
	 * Same filter as SimpleENID_MESH: ENID records of purpose Policy.MESH.
	 */
	public SynonymENID_MESH() {
		super(Policy.MESH);
	}
}
