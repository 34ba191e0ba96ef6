package Wizards.workflows.Circwfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

/**
 * The glossary of one policy, opened from a field that shows the policy's ID: it gives the policy's
 * description from the server's policies.
 */
public class PolicyDescGlossary {
	private final String policyType;
	private final String policyId;

	public PolicyDescGlossary(String policyType, String policyId) {
		this.policyType = policyType;
		this.policyId = policyId;
	}

	/** The description of the policy, or null when there is no such policy. */
	public String getDescription() {
		// An empty or missing ID never reaches the policy store; the glossary then has no
		// description.
		if (policyId == null || policyId.length() == 0)
			return null;
		PolicyElement policy = PolicyStore.find(policyType, policyId);
		return policy == null ? null : policy.getDescription();
	}

	/** "ID: description", or the ID alone when the policy is unknown. */
	public String toString() {
		String description = getDescription();
		// A null ID shows as empty text rather than "null".
		String id = policyId == null ? "" : policyId;
		// An empty description is treated like a missing one, so the text never ends in ": ".
		return description == null || description.length() == 0 ? id : id + ": " + description;
	}
}
