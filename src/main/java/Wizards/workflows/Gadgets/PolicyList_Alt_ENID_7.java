package Wizards.workflows.Gadgets;

/**
 * The entry-ID list gadget for group 7, the order line extended information entries.
 */
public class PolicyList_Alt_ENID_7 extends PolicyList_Alt_ENID {

	public PolicyList_Alt_ENID_7() {
		// Group 7 is fixed, so the gadget is opened with no arguments.
		super(7);
	}
}
