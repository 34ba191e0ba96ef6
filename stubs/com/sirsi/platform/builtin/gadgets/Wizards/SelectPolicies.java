// Stand-in for the host platform: the policy gadget, a helper wizard that picks policies of a type for its field.
package com.sirsi.platform.builtin.gadgets.Wizards;

import com.sirsi.platform.wizard.StateObject;

public class SelectPolicies extends StateObject {
	protected final String title;
	protected final String policyType;

	/** title: the gadget title; policyType: the policy type listed; extra: the host's further setting. */
	public SelectPolicies(String title, String policyType, Object extra) {
		this.title = title;
		this.policyType = policyType;
	}
}
