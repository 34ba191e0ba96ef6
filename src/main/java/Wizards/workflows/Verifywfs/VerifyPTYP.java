package Wizards.workflows.Verifywfs;

/** The payment types (policies of type PTYP), each shown and stored by its ID. */
public class VerifyPTYP extends PolicyList {

	public VerifyPTYP() {
		// Only the record type is given, so every PTYP is listed; subclasses narrow the list by
		// overriding accept.
		super("PTYP");
	}
}
