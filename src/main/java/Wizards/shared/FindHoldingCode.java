package Wizards.shared;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a holding code field: the host opens it beside the field to look up the holding
 * codes (policies of type HLDC) and returns the chosen one.
 */
public class FindHoldingCode extends StateObject {
	private final int mode;

	public FindHoldingCode() {
		this(0);
	}

	/** mode: the lookup mode the host gives the gadget, 0 unless set. */
	public FindHoldingCode(int mode) {
		this.mode = mode;
	}
}
