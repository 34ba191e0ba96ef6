package Wizards.workflows.Circwfs;

/**
 * A wizard that brings a new user into being (register or copy): screens ask it whether the user
 * record is defined yet, and draw the user's other tabs only then.
 */
public interface INewUser {
	/**
	 * False until the user record is defined; the other tabs wait until then.
	 */
	boolean isUserDefined();
}
