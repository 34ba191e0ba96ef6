// Stand-in for the host platform: a working list of the policies of one type, read from the policy store.
package com.sirsi.hatwrapper.policies;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class Policy {
	protected final String type;
	protected final List<PolicyElement> elements = new ArrayList<PolicyElement>();

	public Policy(String type) {
		this.type = type;
		elements.addAll(PolicyStore.list(type));
	}

	public int size() {
		return elements.size();
	}

	public PolicyElement get(int i) {
		return elements.get(i);
	}

	/** The policy with that code, or null. */
	public PolicyElement find(String code) {
		for (PolicyElement e : elements)
			if (code != null && code.equals(e.getCode()))
				return e;
		return null;
	}

	public Iterator iterator() {
		return elements.iterator();
	}

	void add(PolicyElement e) {
		for (PolicyElement x : elements)
			if (x == e)
				return;
		elements.add(e);
	}

	void remove(PolicyElement e) {
		for (int i = elements.size() - 1; i >= 0; i--)
			if (elements.get(i) == e)
				elements.remove(i);
	}

	void save() {
		PolicyStore.replace(type, elements);
	}

	void reload() {
		elements.clear();
		elements.addAll(PolicyStore.list(type));
	}
}
