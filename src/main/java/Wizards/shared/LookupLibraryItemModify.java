package Wizards.shared;

/** The library of an item being created or changed: the station's library when one is known, else any. */
public class LookupLibraryItemModify extends LookupLibrary {
	public LookupLibraryItemModify() {
		// Station only: a known station library is the sole choice.
		super(true, false, false);
	}
}
