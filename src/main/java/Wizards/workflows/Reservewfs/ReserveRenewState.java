package Wizards.workflows.Reservewfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;

/**
 * The state of the Renew Reserve wizard: each renewed reserve (title IB, item NQ, user UA, new due
 * date CI) is added to the list of renewed reserves (lR).
 */
public class ReserveRenewState extends ReserveCommonState {
	public static final String RENEWED_LIST = "lR";
	private static final String[] CODES = { "IB", "NQ", "UA", "CI" };

	/** Renews the identified reserve; returns null, or the message key of what is wrong. */
	public String renewReserve() {
		// The item is checked before the due date, so only the first missing one is reported.
		if (!isReserveFound())
			return "$<item_required>";
		if (value("CI") == null)
			return "$<date_due_required>";
		ListData list = stack.findlist(RENEWED_LIST);
		// The list lR is made on the first renewal and reused after that, so renewals accumulate
		// in it.
		if (list == null) {
			list = new ListData(RENEWED_LIST, null);
			stack.addListData(list);
		}
		DataList entry = new DataList(list);
		// Codes without a value are left out of the entry rather than added empty.
		for (String code : CODES)
			if (value(code) != null)
				entry.addSimpleData(new SimpleData(code, value(code)));
		list.add(entry);
		refreshScreen();
		return null;
	}

	/** Finishing the screen renews the identified reserve; what is wrong goes to "MA" and answers 1. */
	public int finishScreen(Object screen) {
		String message = renewReserve();
		if (message == null)
			return 0;
		stack.addSimpleData(new SimpleData("MA", message));
		return 1;
	}
}
