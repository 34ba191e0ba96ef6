package Wizards.workflows.Verifywfs;

/** The orders the users found by a search may be sorted in (records of type USER_SORT). */
public class UserSearchSortOrder extends PolicyList {

	public UserSearchSortOrder() {
		// Only the record type is given, so every USER_SORT record is listed without an attribute
		// filter.
		super("USER_SORT");
	}
}
