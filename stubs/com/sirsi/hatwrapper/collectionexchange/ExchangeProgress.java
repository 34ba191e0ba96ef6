// Stand-in for the host platform: how far the exchanges of the locations have got (XPRG records of the policy store, value location=).
package com.sirsi.hatwrapper.collectionexchange;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class ExchangeProgress {
	private final List<PolicyElement> entries = new ArrayList<PolicyElement>();

	/** The progress of one location, or of all when location is negative. */
	public ExchangeProgress(int location) {
		for (PolicyElement e : PolicyStore.list("XPRG"))
			if (location < 0 || Integer.toString(location).equals(e.attribute("location")))
				entries.add(e);
	}

	public List<PolicyElement> getEntries() {
		return entries;
	}
}
