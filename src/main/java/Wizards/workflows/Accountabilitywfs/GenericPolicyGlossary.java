package Wizards.workflows.Accountabilitywfs;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a policy code shown on an accountability tab (a classification, restriction,
 * need-to-know or note type): its state holds the code as "WP" and the policy's description as
 * "uc", which GenericPolicyGlossaryScreen shows.
 */
public class GenericPolicyGlossary extends StateObject {
	private final String code;
	private final String policyType;

	public GenericPolicyGlossary(String code, String policyType) {
		this.code = code;
		this.policyType = policyType;
		// WP is always present, as "" when there is no code.
		stack.addSimpleData(new SimpleData("WP", code == null ? "" : code));
		String description = getDescription();
		// "uc" is added only for a non-empty description.
		if (description != null && description.length() > 0)
			stack.addSimpleData(new SimpleData("uc", description));
	}

	/** The description of the policy of that type and code, or null when the store has none. */
	public String getDescription() {
		// A blank code is not looked up. Other codes are looked up trimmed.
		if (code == null || code.trim().length() == 0)
			return null;
		PolicyElement policy = PolicyStore.find(policyType, code.trim());
		return policy == null ? null : policy.getDescription();
	}

	/** What the glossary shows: the description, or the code when the policy is unknown. */
	public String toString() {
		String description = getDescription();
		return description == null || description.length() == 0 ? (code == null ? "" : code) : description;
	}
}
