package Wizards.workflows.Reservewfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a policy (GenericPolicyGlossaryScreen): its ID (WP) and its description (uc)
 * from the server's policies; with no such policy only the ID is shown.
 */
public class GenericPolicyGlossary extends StateObject {
	private final String policyId;
	private final String policyType;

	public GenericPolicyGlossary(String policyId, String policyType) {
		this.policyId = policyId;
		this.policyType = policyType;
		// A null ID leaves WP unset, but an empty ID is still added.
		if (policyId != null)
			stack.addSimpleData(new SimpleData("WP", policyId));
		String description = getDescription();
		if (description != null)
			stack.addSimpleData(new SimpleData("uc", description));
	}

	/** The policy's description, or null when there is no such policy. */
	public String getDescription() {
		if (policyId == null || policyId.length() == 0)
			return null;
		PolicyElement policy = PolicyStore.find(policyType, policyId);
		// An empty description counts as none, so uc is never set to an empty name.
		return policy == null || policy.getDescription() == null || policy.getDescription().length() == 0 ? null
				: policy.getDescription();
	}

	public String toString() {
		// The policy is looked up again on each call, so the text follows the store's current
		// description, e.g. "X1: Name", or "X1" when there is none.
		String description = getDescription();
		String id = policyId == null ? "" : policyId;
		return description == null ? id : id + ": " + description;
	}
}
