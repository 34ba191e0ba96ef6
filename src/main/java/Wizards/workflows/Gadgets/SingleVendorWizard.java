package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a vendor field (its screen is Screens.workflows.Gadgets.SingleVendorScreen):
 * picks one vendor of a library and fiscal cycle, which the user may be let change.
 */
public class SingleVendorWizard extends StateObject {
	public SingleVendorWizard() {
	}

	/**
	 * editableFiscalCycle and editableLibrary say whether the user may move off the fiscal cycle
	 * and library the browse starts on.
	 */
	public SingleVendorWizard(boolean editableFiscalCycle, boolean editableLibrary) {
	}

	/** The library whose vendors are browsed first. */
	public void setLibrary(String library) {
	}

	/** The fiscal cycle whose vendors are browsed first. */
	public void setFiscalCycle(String fiscalCycle) {
	}
}
