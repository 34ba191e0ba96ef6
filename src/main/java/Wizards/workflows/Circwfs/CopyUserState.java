package Wizards.workflows.Circwfs;

/**
 * The state of the Copy User wizard: registers a new user from an existing one. The new record
 * exists once its key is in "wx" (the copy screen then shows that key read-only).
 */
public class CopyUserState extends RegisterNewUserState {
	public boolean isNewUserRecordCreated() {
		// The same answer as isUserRecordCreated of the register state.
		return isUserRecordCreated();
	}
}
