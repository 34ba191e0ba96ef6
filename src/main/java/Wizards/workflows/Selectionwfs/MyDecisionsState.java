package Wizards.workflows.Selectionwfs;

import java.math.BigDecimal;

import com.sirsi.platform.api.StackSpaceAPI;
import com.sirsi.platform.dataspace.ListData;

/**
 * The state of the my decisions wizard: the lines the staff member decided on ("DecidedList") and
 * the totals of those decisions.
 */
public class MyDecisionsState extends CommonDecisionState {
	/** The amount of the decisions: each decided line's quantity ("F5") times its unit price ("C3"), added up; null when no decided line has both. */
	public String getMyAmount() {
		return total(true);
	}

	/** The copies decided on: the quantities ("F5") of the decided lines added up; null when no decided line has one. */
	public String getMyQuantity() {
		return total(false);
	}

	/** Adds up the decided lines' quantities, each times its unit price when priced; a value that is not a number adds nothing, and null when nothing was added. */
	private String total(boolean priced) {
		ListData decided = stack.findlist("DecidedList");
		BigDecimal total = null;
		for (int i = 0; decided != null && i < decided.size(); i++) {
			try {
				// Example: F5 "3" and C3 "2.50" add 7.50 to the amount and 3 to the quantity.
				BigDecimal value = new BigDecimal(StackSpaceAPI.getEntryData(decided.getEntry(i), "F5").trim());
				if (priced)
					value = value.multiply(new BigDecimal(StackSpaceAPI.getEntryData(decided.getEntry(i), "C3").trim()));
				// This stays null until some line adds a value, so having no decided lines answers
				// null, not 0.
				total = total == null ? value : total.add(value);
			} catch (RuntimeException e) {
				// a missing value or one that is not a number adds nothing
			}
		}
		// toPlainString keeps very large and very small totals out of exponent form.
		return total == null ? null : total.toPlainString();
	}
}
