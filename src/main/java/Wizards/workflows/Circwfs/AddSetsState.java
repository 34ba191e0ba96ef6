package Wizards.workflows.Circwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Add Sets wizard: list "LB" holds the items, "sk" = "Y" on those added to the
 * set, and "ts" the total number of parts of the set.
 */
public class AddSetsState extends StateObject {

	/** Counts the items checked in "LB", keeps the count in "ts" and returns it. */
	public int tableDataModified() {
		// Only entries with sk=Y count, so ts is the checked total, not the list size.
		int parts = count("LB", "sk", true);
		setTotal(parts);
		return parts;
	}

	/** The entries of the list whose flag is (or, with wanted false, is not) "Y". */
	protected int count(String listCode, String flag, boolean wanted) {
		ListData list = stack.findlist(listCode);
		int n = 0;
		// A missing list counts 0.
		for (int i = 0; list != null && i < list.size(); i++) {
			DataList e = list.getEntry(i);
			SimpleData d = e.finddata(flag);
			// A missing flag counts as not "Y", so with wanted false, entries without sk are
			// counted.
			if ((d != null && "Y".equals(d.getData())) == wanted)
				n++;
		}
		return n;
	}

	protected void setTotal(int parts) {
		SimpleData total = stack.finddata("ts");
		// ts is created on first use and updated in place afterwards, so it is never added twice.
		if (total == null)
			stack.addSimpleData(new SimpleData("ts", String.valueOf(parts)));
		else
			total.setData(String.valueOf(parts));
	}
}
