package Wizards.shared;

/** The libraries a user lookup searches when users are changed: ALL or any library. */
public class LookupLibraryUserModifySearch extends LookupLibrary {
	public LookupLibraryUserModifySearch() {
		// Searching is not narrowed to the station, unlike changing a user.
		super(false, true, false);
	}
}
