// Stand-in for the host platform: the policy file the host keeps from the server; a type's entry is the policies of that type in the policy store.
package com.sirsi.platform.verifylist;

import java.util.Map;

import com.sirsi.hatwrapper.policies.PolicyElement;
import com.sirsi.hatwrapper.policies.PolicyStore;

public class VerifyListFile {
	/** The kept entry of a policy type: its stored policies, one a line in the store's format (TYPE|CODE|description|name=value|...), or null when none is stored. */
	public static synchronized VerifyEntry retrievePolicy(String type) {
		StringBuilder response = new StringBuilder();
		for (PolicyElement e : PolicyStore.list(type)) {
			response.append(type).append('|').append(e.getCode()).append('|').append(e.getDescription());
			for (Map.Entry<String, String> v : e.getValues().entrySet())
				response.append('|').append(v.getKey()).append('=').append(v.getValue());
			response.append('\n');
		}
		return response.length() == 0 ? null : new VerifyEntry(response.toString(), 0);
	}
}
