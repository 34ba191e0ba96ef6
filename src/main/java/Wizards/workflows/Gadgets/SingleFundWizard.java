package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a single fund field (SingleFundScreen): browses the funds and returns the chosen
 * fund's ID. The flags say whether the fiscal cycle and the library may be changed in the browse.
 */
public class SingleFundWizard extends StateObject {
	public SingleFundWizard() {
	}

	/**
	 * editableFiscalCycle is for the fiscal cycle and editableLibrary for the library, in that
	 * order.
	 */
	public SingleFundWizard(boolean editableFiscalCycle, boolean editableLibrary) {
	}
}
