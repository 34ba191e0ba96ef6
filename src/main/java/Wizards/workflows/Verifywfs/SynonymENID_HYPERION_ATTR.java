package Wizards.workflows.Verifywfs;

import Wizards.workflows.Policywfs.Policy;

/**
 * The entry IDs a format of purpose HYPERION_ATTR may list as its full, brief or template entries.
 */
public class SynonymENID_HYPERION_ATTR extends SimpleENID {

	/**
	 * Same filter as SimpleENID_HYPERION_ATTR, on purpose Policy.HYPERION_EXTENDED_ATTR.
	 */
	public SynonymENID_HYPERION_ATTR() {
		super(Policy.HYPERION_EXTENDED_ATTR);
	}
}
