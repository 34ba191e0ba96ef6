// Stand-in for the host platform: a server response; reading the server's wire format belongs to the host, so parse adds nothing.
package com.sirsi.platform.communication;

import com.sirsi.platform.dataspace.StackSpace;

public class Response {
	private final String text;

	public Response(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}

	public void parse(StackSpace stack, boolean flag) throws CommunicationException {
	}
}
