package Wizards.workflows.Fundwfs;

import com.sirsi.platform.dataspace.SimpleData;

/**
 * The state of the create fund cycle wizard. Until the cycle is chosen the budget cycle tab lets
 * the user pick the fiscal cycle; in edit mode the chosen cycle is only shown.
 */
public class FundCreateCycleState extends FundLookupState {
	public FundCreateCycleState() {
		super(CREATE_CYCLE);
	}

	/** True once the fiscal cycle ("AH") is chosen. */
	public boolean getEditMode() {
		SimpleData cycle = stack.finddata("AH");
		// A cycle of blanks counts as not chosen, so the tab still lets the user pick one.
		return cycle != null && cycle.getData() != null && cycle.getData().trim().length() > 0;
	}
}
