package Wizards.workflows.Circwfs;

/** The glossary of a blanket hold row (BlanketHoldTableGlossaryScreen). */
public class BlanketHoldTableGlossary {
	public String toString() {
		// Fixed text; none of the row's data appears in it.
		return "blanket hold";
	}
}
