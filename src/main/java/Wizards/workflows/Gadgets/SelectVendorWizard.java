package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a vendor field: the host opens it beside the field to browse the vendors
 * (Screens.workflows.Gadgets.SelectVendorScreen) and returns the chosen vendor's ID. The browse
 * may let the user change the fiscal cycle and the library.
 */
public class SelectVendorWizard extends StateObject {
	/**
	 * The first two flags say whether the browse may change the fiscal cycle and the library.
	 */
	public SelectVendorWizard(boolean editableFiscalCycle, boolean editableLibrary, boolean selectOne) {
	}
}
