package Wizards.workflows.CEwfs;

import Wizards.workflows.Verifywfs.DescribedPolicyList;

/** The collection categories (policies of type CCAT), each shown by its name and stored by its number. */
public class CollectionCategoryVerify extends DescribedPolicyList {

	public CollectionCategoryVerify() {
		// Lists the records of policy type CCAT.
		super("CCAT");
	}
}
