package Wizards.shared;

/** The libraries a lookup searches for circulation: ALL or any library. */
public class LookupLibraryCircModifySearch extends LookupLibrary {
	public LookupLibraryCircModifySearch() {
		// ALL, then every library; the station's library does not narrow it.
		super(false, true, false);
	}
}
