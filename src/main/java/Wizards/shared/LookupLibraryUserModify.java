package Wizards.shared;

/** The library of a user being created or changed: the station's library when one is known, else any. */
public class LookupLibraryUserModify extends LookupLibrary {
	public LookupLibraryUserModify() {
		// Station only, so a known station library is the sole choice.
		super(true, false, false);
	}
}
