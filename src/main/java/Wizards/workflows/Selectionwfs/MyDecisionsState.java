package Wizards.workflows.Selectionwfs;

import java.math.BigDecimal;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.ListData;

/**
 * The state of the my decisions wizard: the lines the staff member decided on ("DecidedList") and
 * the totals of those decisions.
 */
public class MyDecisionsState extends CommonDecisionState {
	private String myAmount;

	/** The amount of the decisions, as the server totals it; null until it is known. */
	public String getMyAmount() {
		return myAmount;
	}

	/** The copies decided on: the quantities ("F5") of the decided lines added up; null without decided lines. */
	public String getMyQuantity() {
		ListData decided = stack.findlist("DecidedList");
		if (decided == null || decided.size() == 0)
			return null;
		BigDecimal total = BigDecimal.ZERO;
		for (int i = 0; i < decided.size(); i++) {
			String q = StackSpaceAPI.getEntryData(decided.getEntry(i), "F5");
			try {
				if (q != null && q.trim().length() > 0)
					total = total.add(new BigDecimal(q.trim()));
			} catch (NumberFormatException e) {
				// a quantity that is not a number adds nothing
			}
		}
		return total.toPlainString();
	}
}
