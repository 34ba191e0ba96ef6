package Wizards.workflows.Orderwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;

/**
 * The state of the delete order wizard. An order line ("LL" entry) can be removed only while none
 * of its copies was received ("Sk"), invoiced ("St") or paid ("Su").
 */
public class OrderDeleteState extends OrderStateObject {
	private static final String[] ACTIVITY = { "Sk", "St", "Su" };

	/** True when the order line in the row can be removed. */
	public boolean canRemoveOrderline(int row) {
		ListData lines = stack.findlist("LL");
		DataList line = lines == null ? null : lines.getEntry(row);
		// No LL list, or no entry at that row, means there is nothing to remove.
		if (line == null)
			return false;
		for (String code : ACTIVITY) {
			String v = line.finddata(code) == null ? null : line.finddata(code).getData();
			// A missing or blank value means no activity. Only a value that is exactly "0" after
			// trimming counts as zero.
			if (v != null && v.trim().length() > 0 && !v.trim().equals("0"))
				return false;
		}
		return true;
	}
}
