// Stand-in for the host platform: a policy file entry as the server sent it (response text and its kind).
package com.sirsi.platform.verifylist;

public class VerifyEntry {
	private final String response;
	private final int type;

	public VerifyEntry(String response, int type) {
		this.response = response;
		this.type = type;
	}

	public String getResponse() {
		return response;
	}

	public int getType() {
		return type;
	}
}
