/*
 * Policy picker for report groups that restores and returns the selection as a comma-separated
 * list of item names.
 */
package Screens.workflows.Gadgets;

import com.sirsi.platform.builtin.gadgets.Screens.DisplayPolicies;
import com.sirsi.platform.subroutine.ScanToken;
import com.sirsi.platform.verifylist.VerifyItem;

public class DisplayReportGroupList extends DisplayPolicies {
	public DisplayReportGroupList(Object obj) {
		super(obj);
	}

	protected void setColumnSize() {
		listFrom.setColumnSize(15);
	}

	protected void initializeList() {
		if (isGadgetDataPresent()) {
			String data = getGadgetData();

			// Each name found in listFrom is added to listTo; unknown names are dropped, so "A,X"
			// with only A known restores A.
			ScanToken values = new ScanToken(data, ",");

			while (values.more()) {
				String item = values.getString();
				VerifyItem vi = listFrom.findItem(item);

				if (vi != null) {
					listTo.addValue(vi);
				}
			}
		}
	}

	protected Object getGadgetReturnData() {
		String temp = null;
		// Returns null, not an empty string, when listTo was never created.
		if (listTo != null) {
			temp = listTo.mergeSelectedData(',');
		}
		return temp;
	}
}
