package Wizards.workflows.Fundwfs;

/**
 * The state of the review available funds wizard: its screen always shows the funds list.
 */
public class FundReviewAvailableState extends FundLookupState {

	public FundReviewAvailableState() {
		// REVIEW_AVAILABLE is outside the maintenance range and asks for no fiscal cycle.
		super(REVIEW_AVAILABLE);
	}
}
