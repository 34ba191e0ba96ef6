package Wizards.workflows.Circwfs;

/**
 * The glossary of a user, opened from a field showing the user ID. With sendCommand the user's
 * record is asked of the server first; without it the glossary shows the data already held.
 */
public class UserGlossaryInfo {
	private final boolean sendCommand;

	public UserGlossaryInfo() {
		// By default the user's record is asked of the server before the glossary shows it.
		this(true);
	}

	public UserGlossaryInfo(boolean sendCommand) {
		this.sendCommand = sendCommand;
	}

	public String toString() {
		return sendCommand ? "user (from the server)" : "user";
	}
}
