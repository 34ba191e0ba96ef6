package Wizards.workflows.Verifywfs;

/** The basic order types that order types are built on (records of type OTYP_LIST). */
public class BasicOrderType extends PolicyList {

	/**
	 * Every OTYP_LIST record is offered, unfiltered, shown and stored by ID.
	 */
	public BasicOrderType() {
		super("OTYP_LIST");
	}
}
