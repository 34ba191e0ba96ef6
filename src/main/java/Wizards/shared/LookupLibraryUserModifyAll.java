package Wizards.shared;

/** The libraries of the users being changed: ALL, then the station's library when one is known, else every library. */
public class LookupLibraryUserModifyAll extends LookupLibrary {
	public LookupLibraryUserModifyAll() {
		// ALL stays offered even when the station narrows the libraries to one.
		super(true, true, false);
	}
}
