package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/** The entry IDs of the formats of purpose HYPERION_ATTR. */
public class SimpleENID_HYPERION_ATTR extends SimpleENID {

	/**
	 * ENID records must carry Policy.HYPERION_EXTENDED_ATTR as their purpose value.
	 */
	public SimpleENID_HYPERION_ATTR() {
		super(Policy.HYPERION_EXTENDED_ATTR);
	}
}
