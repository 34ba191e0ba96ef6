package Wizards.workflows.Circwfs;

/** The glossary of a shipping row (ShippingGlossaryScreen), its title cut to the given length. */
public class ShippingTableGlossaryInfo extends UserHoldTableGlossaryInfo {
	public ShippingTableGlossaryInfo(int titleLength) {
		// The hold glossary keeps the title length and cuts the title to it.
		super(titleLength);
	}

	public String toString() {
		return "shipping";
	}
}
