package Wizards.shared;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a holding code field: the host opens it beside the field to look up the holding
 * codes (policies of type HLDC) and returns the chosen one.
 */
public class FindHoldingCode extends StateObject {
	/**
	 * Neither constructor keeps anything; the mode given to the other one is not stored.
	 */
	public FindHoldingCode() {
	}

	/** mode: the lookup mode the host gives the gadget. */
	public FindHoldingCode(int mode) {
	}
}
