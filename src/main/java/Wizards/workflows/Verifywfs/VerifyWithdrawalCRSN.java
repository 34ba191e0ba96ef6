package Wizards.workflows.Verifywfs;

/**
 * The credit reasons for a withdrawal from a user's credit account (CRSN policies of type
 * WITHDRAWAL).
 */
public class VerifyWithdrawalCRSN extends PolicyList {

	public VerifyWithdrawalCRSN() {
		super("CRSN", "type", "WITHDRAWAL");
	}
}
