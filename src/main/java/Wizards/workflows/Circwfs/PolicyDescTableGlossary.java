package Wizards.workflows.Circwfs;

/**
 * The glossary of the policy shown in a table column: the row's value under the entry code is
 * the ID of a policy of the type, described as PolicyDescGlossary describes it.
 */
public class PolicyDescTableGlossary {
	private final String policyType;
	private final String entryCode;

	public PolicyDescTableGlossary(String policyType, String entryCode) {
		this.policyType = policyType;
		this.entryCode = entryCode;
	}

	public String toString() {
		// Joins the type and the entry code with one space, e.g. "LIBR" and "lb" give "LIBR lb".
		return policyType + " " + entryCode;
	}
}
