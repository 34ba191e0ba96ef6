package Wizards.workflows.Gadgets;

import Wizards.workflows.Verifywfs.SimpleENID;

import com.sirsi.platform.builtin.gadgets.Wizards.SelectPolicies;

/**
 * The gadget of an entry ID field: picks entry ID policies (ENID) of a format (the records'
 * purpose, such as "CATALOG") and of a kind (such as "SIMPLE"), listed by SimpleENID.
 */
public class SelectPolicies_ENID extends SelectPolicies {
	public SelectPolicies_ENID(String format, String kind) {
		super("$<entry_id:u>", "ENID", new SimpleENID(format));
	}
}
