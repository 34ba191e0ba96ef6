// Stand-in for the host platform: the error the library server client raises.
package com.sirsi.hatwrapper;

public class HatWrapperException extends Exception {
	public HatWrapperException() {
	}

	public HatWrapperException(String message) {
		super(message);
	}
}
