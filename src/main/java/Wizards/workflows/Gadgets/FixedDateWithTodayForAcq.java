package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of an acquisitions date field: the host opens it beside the field to pick a fixed
 * date; the field itself also takes the words TODAY and NEVER.
 */
public class FixedDateWithTodayForAcq extends StateObject {

	/**
	 * The calendar offers dates only; TODAY and NEVER are typed into the field.
	 */
	public FixedDateWithTodayForAcq() {
	}
}
