package Wizards.workflows.Circwfs;

/** The glossary of the user of a table row (the row's user ID). */
public class UserTableGlossaryInfo extends UserGlossaryInfo {
	public UserTableGlossaryInfo() {
		// A table row's user is always asked of the server.
		super(true);
	}
}
