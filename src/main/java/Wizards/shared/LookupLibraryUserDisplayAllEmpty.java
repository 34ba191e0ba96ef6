package Wizards.shared;

/** The libraries whose users' records are displayed, after an empty choice and ALL. */
public class LookupLibraryUserDisplayAllEmpty extends LookupLibrary {
	public LookupLibraryUserDisplayAllEmpty() {
		// An empty choice first, then ALL, then every library.
		super(false, true, true);
	}
}
