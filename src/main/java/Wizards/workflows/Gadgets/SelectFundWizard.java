package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a fund field: the host opens it beside the field to browse the funds and returns
 * the chosen fund's ID. The browse may let the user change the fiscal cycle and the library.
 */
public class SelectFundWizard extends StateObject {
	/**
	 * The first two flags give whether the fiscal cycle and the library may be changed in the
	 * browse.
	 */
	public SelectFundWizard(boolean editableFiscalCycle, boolean editableLibrary, boolean selectOne) {
	}
}
