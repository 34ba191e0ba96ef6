package Wizards.workflows.Circwfs;

/** The glossary of one of the user's addresses, the list that holds it (UserAddressGlossaryScreen). */
public class UserAddressGlossaryInfo {
	private final String addressList;

	public UserAddressGlossaryInfo(String addressList) {
		this.addressList = addressList;
	}

	public String toString() {
		// The list's name follows the word, e.g. list "L1" gives "address L1".
		return "address " + addressList;
	}
}
