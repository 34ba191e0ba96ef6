package Wizards.workflows.Verifywfs;

/**
 * The gateway elements that are search source groups (GATE records of destination type
 * GROUP).
 */
public class SearchSourceDestination extends PolicyList {

	/**
	 * GATE records whose type is absent or not exactly GROUP are left out.
	 */
	public SearchSourceDestination() {
		super("GATE", "type", "GROUP");
	}
}
