package Wizards.workflows.Circwfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a user's alerts (block 80) or notes (block 81), opened from the red label of
 * the user block; the notes come from the given list.
 */
public class AlertsGlossaryState extends StateObject {
	private final int block;
	private final String notesList;

	public AlertsGlossaryState(int block, String notesList) {
		this.block = block;
		this.notesList = notesList;
	}

	public String toString() {
		// Any block other than 80 reads as notes; a list name is added in brackets, for example
		// "notes (NL)".
		return (block == 80 ? "alerts" : "notes") + (notesList == null ? "" : " (" + notesList + ")");
	}
}
