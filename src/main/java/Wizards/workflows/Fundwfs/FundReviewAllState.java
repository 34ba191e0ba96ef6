package Wizards.workflows.Fundwfs;

import com.sirsi.platform.dataspace.ListData;

/**
 * The state of the review all funds wizard.
 */
public class FundReviewAllState extends FundLookupState {

	public FundReviewAllState() {
		super(REVIEW_ALL);
	}

	/** Shows "not applicable" for the empty averages (paid "AT", ordered "Aj", discount "Ak") of the list's funds. */
	public void prepareListForDisplay(String listCode) {
		ListData list = stack.findlist(listCode);
		// A missing list leaves nothing to change; source and target are the same code, so each
		// average is replaced in place.
		for (int i = 0; list != null && i < list.size(); i++)
			for (String code : new String[] { "AT", "Aj", "Ak" })
				setNotApplicable(list.getEntry(i), code, code);
	}
}
