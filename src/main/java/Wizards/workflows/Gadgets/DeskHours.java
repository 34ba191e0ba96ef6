package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a booking policy's fixed time slots (DisplayDeskHours): a list of desk hours,
 * shown under the given title.
 */
public class DeskHours extends StateObject {
	/**
	 * The title is the heading shown over the list of desk hours.
	 */
	public DeskHours(String title) {
	}
}
