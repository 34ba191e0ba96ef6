package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of an entry-ID list field: the host opens it beside the field to pick entry IDs
 * (policies of type ENID) of one entry-ID group, given by its number.
 */
public class PolicyList_Alt_ENID extends StateObject {
	/**
	 * group is the number of the entry-ID group whose entry IDs are offered.
	 */
	public PolicyList_Alt_ENID(int group) {
	}
}
