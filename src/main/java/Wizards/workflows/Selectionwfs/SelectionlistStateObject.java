package Wizards.workflows.Selectionwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The state of a selection list wizard: the list its lookup fills with the selection lists found
 * ("l0" unless the wizard names another).
 */
public class SelectionlistStateObject extends StateObject {
	private String lookupListCode = "l0";

	public String getLookupListCode() {
		return lookupListCode;
	}
}
