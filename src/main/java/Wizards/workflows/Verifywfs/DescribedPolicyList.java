package Wizards.workflows.Verifywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;

/** The policies of one type, each shown by its description and stored by its ID. */
public class DescribedPolicyList extends PolicyList {

	public DescribedPolicyList(String type) {
		super(type);
	}

	/**
	 * The label is the record's toString form, while the stored value stays the ID.
	 */
	protected String label(PolicyElement e) {
		return e.toString();
	}
}
