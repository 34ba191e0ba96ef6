package Wizards.workflows.Fundwfs;

/**
 * The state of the create fund cycle wizard. Until the cycle is chosen the budget cycle tab lets
 * the user pick the fiscal cycle; in edit mode the chosen cycle is only shown.
 */
public class FundCreateCycleState extends FundLookupState {
	private boolean editMode;

	public FundCreateCycleState() {
		super(CREATE_CYCLE);
	}

	public boolean getEditMode() {
		return editMode;
	}
}
