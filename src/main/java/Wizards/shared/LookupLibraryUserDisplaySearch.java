package Wizards.shared;

/** The libraries a user lookup searches when users are displayed: ALL or any library. */
public class LookupLibraryUserDisplaySearch extends LookupLibrary {
	public LookupLibraryUserDisplaySearch() {
		// ALL, then every library, whatever the station's library is.
		super(false, true, false);
	}
}
