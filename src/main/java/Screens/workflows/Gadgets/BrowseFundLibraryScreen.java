/*
 * Adds nothing to BrowseFundScreen except a constructor that forwards both edit flags, so it
 * cannot be built without them.
 */
package Screens.workflows.Gadgets;

public class BrowseFundLibraryScreen extends BrowseFundScreen {
	public BrowseFundLibraryScreen(boolean editableFiscalCycle, boolean editableLibrary) {
    	super(editableFiscalCycle, editableLibrary);
    }
}
