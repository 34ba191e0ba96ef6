package Wizards.workflows.Verifywfs;

/** The analytic file prefixes a class scheme may take (policies of type ANRF). */
public class ClassSchemePrefix extends PolicyList {

	/**
	 * Every ANRF policy is offered, unfiltered, shown and stored by ID.
	 */
	public ClassSchemePrefix() {
		super("ANRF");
	}
}
