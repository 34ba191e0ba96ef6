// Stand-in for the host platform: a contact type of an exchange library (type CNTT of the store).
package com.sirsi.hatwrapper.policies;

public class LibraryContactType extends PolicyElement {
	public LibraryContactType() {
		super("CNTT", null, null);
	}
}
