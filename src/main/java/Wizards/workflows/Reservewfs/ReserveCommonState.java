package Wizards.workflows.Reservewfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * What the reserve wizards share: the reserve is an item (NQ) put on reserve at a desk (RJ) for a
 * course (kA) and its instructor (UO).
 */
public class ReserveCommonState extends StateObject {

	/** True once the reserve's item has been identified. */
	public boolean isReserveFound() {
		// Only the item counts. Desk, course and instructor may still be missing, and an empty NQ
		// counts as not found.
		return value("NQ") != null;
	}

	protected String value(String code) {
		SimpleData d = stack.finddata(code);
		return d == null || d.empty() ? null : d.getData();
	}
}
