package Wizards.workflows.Policywfs.Verify;

import Wizards.workflows.Verifywfs.PolicyList;

/** The keyword indexes that can be searched: the policies of type KIND marked searchable=Y, by ID. */
public class SearchableKIND extends PolicyList {
	public SearchableKIND() {
		// Only KIND policies whose searchable attribute is exactly Y.
		super("KIND", "searchable", "Y");
	}
}
