package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a vendor field (its screen is Screens.workflows.Gadgets.SingleVendorScreen):
 * picks one vendor of a library and fiscal cycle, which the user may be let change.
 */
public class SingleVendorWizard extends StateObject {
	private final boolean editableFiscalCycle;
	private final boolean editableLibrary;
	private String library;
	private String fiscalCycle;

	public SingleVendorWizard() {
		this(false, false);
	}

	public SingleVendorWizard(boolean editableFiscalCycle, boolean editableLibrary) {
		this.editableFiscalCycle = editableFiscalCycle;
		this.editableLibrary = editableLibrary;
	}

	/** The library whose vendors are browsed first. */
	public void setLibrary(String library) {
		this.library = library;
	}

	/** The fiscal cycle whose vendors are browsed first. */
	public void setFiscalCycle(String fiscalCycle) {
		this.fiscalCycle = fiscalCycle;
	}
}
