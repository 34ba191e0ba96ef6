package Wizards.workflows.Circwfs;

/**
 * The state of the Modify Sets wizard: list "LB" holds the set's items, "sk" = "Y" on those to be
 * removed from the set; "ts" the number of parts the set keeps.
 */
public class ModifySetsState extends AddSetsState {

	/** The row's check changed: counts the items kept, keeps the count in "ts" and returns it. */
	public int tableDataModified(int row) {
		// The count runs each time a check changes, so it always reflects the rows as they stand
		// now.
		int parts = count("LB", "sk", false);
		// The total is stored before it is returned, so "ts" matches what the caller gets.
		setTotal(parts);
		return parts;
	}
}
