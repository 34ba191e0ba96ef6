package Wizards.workflows.Policywfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of an entry's indicator field; the host opens it with DisplayIndicatorSelection,
 * which offers the legal values of indicator 1 (uG) or 2 (uH) and returns the one chosen, or "*"
 * when the entry does not use the indicator.
 */
public class IndicatorSelection extends StateObject {
	/**
	 * indicator is 1 for uG or 2 for uH, per the class description.
	 */
	public IndicatorSelection(int indicator) {
	}
}
