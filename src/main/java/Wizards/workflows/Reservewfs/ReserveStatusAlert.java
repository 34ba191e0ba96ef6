package Wizards.workflows.Reservewfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a reserve's status alert (ReserveStatusAlertScreen): the messages (MA) of the
 * alert list Lw of the state it is opened from.
 */
public class ReserveStatusAlert extends StateObject {

	public String toString() {
		// Every status alert shows the same label key, whatever its messages.
		return "$<status_alert:u>";
	}
}
