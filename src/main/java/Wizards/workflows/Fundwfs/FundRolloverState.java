package Wizards.workflows.Fundwfs;

/**
 * The state of the fund rollover wizard: the funds found in the source cycle ("LH") are rolled
 * over into the target cycle, their budgets adjusted.
 */
public class FundRolloverState extends FundLookupState {

	public FundRolloverState() {
		super(ROLLOVER);
	}

	/** The list of the funds to roll over. */
	public String getListCode() {
		// The lookup's own hitlist; ROLLOVER also lets the user mark funds in it.
		return "LH";
	}
}
