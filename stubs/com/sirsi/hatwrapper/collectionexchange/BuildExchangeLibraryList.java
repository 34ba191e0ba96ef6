// Stand-in for the host platform: the valid-value string of the exchange libraries ("+name;key|...").
package com.sirsi.hatwrapper.collectionexchange;

import com.sirsi.hatwrapper.exchangelibrary.ExchangeLibraryHeading;
import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;
import com.sirsi.platform.wizard.BuildVerifyList;

public class BuildExchangeLibraryList extends BuildVerifyList {
	private final boolean confirmShipping;
	private final String excluded;

	/** All libraries, or for confirming shipping those whose XLIB record has shipping=Y. */
	public BuildExchangeLibraryList(boolean confirmShipping) {
		this(confirmShipping, null);
	}

	/** As above, leaving out the library of that key. */
	public BuildExchangeLibraryList(boolean confirmShipping, String excludedKey) {
		this.confirmShipping = confirmShipping;
		this.excluded = excludedKey;
	}

	/** All libraries but the one of that key (the one being copied to). */
	public BuildExchangeLibraryList(int excludedKey) {
		this(false, Integer.toString(excludedKey));
	}

	public Object buildVerifyList() {
		StringBuilder b = new StringBuilder();
		for (ExchangeLibraryHeading h : new ExchangeLocationList().getLocations()) {
			if (excluded != null && excluded.trim().equals(Integer.toString(h.getKey())))
				continue;
			if (confirmShipping) {
				PolicyElement r = PolicyStore.find("XLIB", Integer.toString(h.getKey()));
				if (r == null || !"Y".equals(r.attribute("shipping")))
					continue;
			}
			if (b.length() > 0)
				b.append('|');
			b.append('+').append(h.getName()).append(';').append(h.getKey());
		}
		return b.toString();
	}
}
