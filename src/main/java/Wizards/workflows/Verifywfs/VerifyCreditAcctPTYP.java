package Wizards.workflows.Verifywfs;

/** The payment types that pay from the user's credit account (PTYP policies of type CREDIT). */
public class VerifyCreditAcctPTYP extends PolicyList {

	public VerifyCreditAcctPTYP() {
		// The attribute name and value filter the list: only PTYP policies whose type is CREDIT
		// are kept.
		super("PTYP", "type", "CREDIT");
	}
}
