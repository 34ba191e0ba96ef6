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

	/** The title as the glossary shows it. */
	public String cut(String title) {
		if (title == null || titleLength <= 0 || title.length() <= titleLength)
			return title;
		return title.substring(0, titleLength) + "...";
	}

	public String toString() {
		return "hold";
	}
}
