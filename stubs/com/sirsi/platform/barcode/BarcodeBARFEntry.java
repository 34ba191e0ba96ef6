// Stand-in for the host platform: a barcode format policy (type BARF of the policy store) that a field checks its entry against.
package com.sirsi.platform.barcode;

import com.sirsi.hatwrapper.policies.PolicyElement;

public class BarcodeBARFEntry {
	private final PolicyElement policy;

	public BarcodeBARFEntry(PolicyElement policy) {
		this.policy = policy;
	}

	public String getName() {
		return policy.getCode();
	}
}
