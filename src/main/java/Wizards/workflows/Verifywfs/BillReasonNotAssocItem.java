package Wizards.workflows.Verifywfs;

/** The bill reasons not tied to an item (BRSN policies marked item=N). */
public class BillReasonNotAssocItem extends PolicyList {

	/**
	 * BRSN records whose item is absent or not exactly N are left out.
	 */
	public BillReasonNotAssocItem() {
		super("BRSN", "item", "N");
	}
}
