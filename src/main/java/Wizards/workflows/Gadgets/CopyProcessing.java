package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a copy processing field (its screen is Screens.workflows.Gadgets.DisplayCopyProcessing):
 * the choices it offers depend on the holdings preprocessing program chosen for the load, "NONE"
 * when there is none.
 */
public class CopyProcessing extends StateObject {
	/**
	 * "NONE" as the preprocessing program means the load has none, which changes the choices
	 * offered.
	 */
	public CopyProcessing(String preprocessing) {
	}

	/** The report's preprocessing program changed. */
	public void setPreProcessing(String preprocessing) {
	}
}
