// Stand-in for the host platform: the entry point to the library server's policies, here the stand-in's store.
package com.sirsi.hatwrapper;

import com.sirsi.hatwrapper.policies.Policies;

public class HatWrapper {
	/** The policies as seen from a data space (a StackSpace) or from no context (null). */
	public static Policies getPolicies(Object context) {
		return new Policies(context);
	}
}
