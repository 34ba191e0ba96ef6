// Stand-in for the host platform: an error talking to the library server.
package com.sirsi.platform.communication;

public class CommunicationException extends Exception {
	public CommunicationException() {
	}
}
