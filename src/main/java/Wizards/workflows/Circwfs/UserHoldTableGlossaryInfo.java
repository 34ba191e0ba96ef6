package Wizards.workflows.Circwfs;

/**
 * The glossary of a hold row (UserHoldGlossaryScreen), its title cut to the given length
 * (0: whole).
 */
public class UserHoldTableGlossaryInfo {
	private final int titleLength;

	public UserHoldTableGlossaryInfo() {
		this(0);
	}

	public UserHoldTableGlossaryInfo(int titleLength) {
		this.titleLength = titleLength;
	}

	public String toString() {
		// Zero or a negative length means the whole title; 30 gives "hold (title 30)".
		return titleLength > 0 ? "hold (title " + titleLength + ")" : "hold";
	}
}
