package Wizards.shared;

/** The libraries a bill lookup searches when bills are changed: ALL or any library. */
public class LookupLibraryBillModifySearch extends LookupLibrary {
	public LookupLibraryBillModifySearch() {
		// Every library follows ALL, not just the station's library.
		super(false, true, false);
	}
}
