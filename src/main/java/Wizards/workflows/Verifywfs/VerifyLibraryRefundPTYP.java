package Wizards.workflows.Verifywfs;

/** The payment types the library refunds a user's credit with (PTYP policies of type REFUND). */
public class VerifyLibraryRefundPTYP extends PolicyList {

	public VerifyLibraryRefundPTYP() {
		// The attribute name and value filter the list: only PTYP policies whose type is REFUND
		// are kept.
		super("PTYP", "type", "REFUND");
	}
}
