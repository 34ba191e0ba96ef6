package Wizards.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Wizards.SelectPolicies;

/**
 * The gadget of an entry ID field: picks entry ID policies (ENID) of a format (such as "CATALOG")
 * and of a kind (such as "SIMPLE").
 */
public class SelectPolicies_ENID extends SelectPolicies {
	public SelectPolicies_ENID(String format, String kind) {
		// Every instance picks policies of type ENID, labelled as entry IDs.
		super("$<entry_id:u>", "ENID", null);
	}
}
