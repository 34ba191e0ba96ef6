package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a fund field (its screen is Screens.workflows.Gadgets.BrowseFundLibraryScreen):
 * browses the funds of a library and fiscal cycle, which the user may be let change.
 */
public class BrowseFundLibraryWizard extends StateObject {
	/**
	 * The two flags give whether the fiscal cycle and the library may be changed while browsing.
	 */
	public BrowseFundLibraryWizard(boolean editableFiscalCycle, boolean editableLibrary) {
	}
}
