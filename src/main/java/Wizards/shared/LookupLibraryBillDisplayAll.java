package Wizards.shared;

/** The libraries whose bills are displayed, after the choice ALL. */
public class LookupLibraryBillDisplayAll extends LookupLibrary {
	public LookupLibraryBillDisplayAll() {
		// Flags: not station only, with ALL, without an empty choice.
		super(false, true, false);
	}
}
