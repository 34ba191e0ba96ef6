package Wizards.workflows.Gadgets;

import com.sirsi.platform.wizard.StateObject;

/**
 * The gadget of a booking policy's fixed time slots (DisplayDeskHours): a list of desk hours,
 * shown under the given title.
 */
public class DeskHours extends StateObject {
	private final String title;

	public DeskHours(String title) {
		this.title = title;
	}
}
