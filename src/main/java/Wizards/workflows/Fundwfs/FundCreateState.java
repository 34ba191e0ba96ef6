package Wizards.workflows.Fundwfs;

/**
 * The state of the create fund wizard.
 */
public class FundCreateState extends FundLookupState {

	public FundCreateState() {
		// CREATE lies in the maintenance range, so its lookup uses the maintenance library.
		super(CREATE);
	}
}
