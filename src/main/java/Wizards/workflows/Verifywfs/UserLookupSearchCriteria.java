package Wizards.workflows.Verifywfs;

/** The indexes users are looked up by (records of type USER_LOOKUP). */
public class UserLookupSearchCriteria extends PolicyList {

	public UserLookupSearchCriteria() {
		// Only the record type is given, so every USER_LOOKUP record is listed without an
		// attribute filter.
		super("USER_LOOKUP");
	}
}
