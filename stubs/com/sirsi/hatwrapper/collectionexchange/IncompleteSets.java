// Stand-in for the host platform: the incomplete series (sets) of collection exchange (XINC records of the policy store).
package com.sirsi.hatwrapper.collectionexchange;

import java.util.ArrayList;
import java.util.List;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class IncompleteSets {
	/** One incomplete set: its title and the values of its record. */
	public static class IncompleteSet {
		private final PolicyElement record;

		public IncompleteSet(PolicyElement record) {
			this.record = record;
		}

		public String getTitle() {
			return record.getDescription();
		}

		public String get(String name) {
			return record.attribute(name);
		}

		public String toString() {
			return getTitle();
		}
	}

	private final List<IncompleteSet> sets = new ArrayList<IncompleteSet>();

	public IncompleteSets(Object context) {
		for (PolicyElement e : PolicyStore.list("XINC"))
			sets.add(new IncompleteSet(e));
	}

	public IncompleteSet[] getSets() {
		return sets.toArray(new IncompleteSet[sets.size()]);
	}
}
