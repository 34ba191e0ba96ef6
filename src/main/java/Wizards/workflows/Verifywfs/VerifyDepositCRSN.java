package Wizards.workflows.Verifywfs;

/** The credit reasons for a deposit to a user's credit account (CRSN policies of type DEPOSIT). */
public class VerifyDepositCRSN extends PolicyList {

	public VerifyDepositCRSN() {
		// The attribute name and value filter the list: only CRSN policies whose type is DEPOSIT
		// are kept.
		super("CRSN", "type", "DEPOSIT");
	}
}
