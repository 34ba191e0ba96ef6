package Wizards.workflows.Serctlwfs;

import com.sirsi.platform.dataspace.DataList;
import com.sirsi.platform.dataspace.ListData;
import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.subroutine.Ulib;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of a serial control wizard: the control's data and the wizard's action, which decides
 * whether the control's tabs are drawn editable (create, modify) or read-only (display, remove,
 * check-in).
 */
public class SerctlStateObject extends StateObject {
	public static final int DISPLAY = 1;
	public static final int CREATE = 2;
	public static final int REMOVE = 3;
	public static final int MODIFY = 4;
	public static final int CHECKIN = 5;

	private int action;

	public SerctlStateObject() {
		// When no action is given, the wizard is a read-only display.
		this(DISPLAY);
	}

	public SerctlStateObject(int action) {
		this.action = action;
	}

	/** The wizard's action: DISPLAY, CREATE, REMOVE, MODIFY or CHECKIN. */
	public int getAction() {
		return action;
	}

	/**
	 * True when the distribution list "lL" hands out every copy the control receives of an issue
	 * ("TE"): the copies ("GD") of its entries add up to at least that many.
	 */
	public boolean allCopiesDistributed() {
		// Example: TE "6" and two entries with GD "4" and "2" give 6 >= 6, so the result is true.
		int copies = Ulib.atoi(data("TE"));
		int distributed = 0;
		ListData list = stack.findlist("lL");
		// With no list lL the distributed count stays 0.
		for (int i = 0; list != null && i < list.size(); i++) {
			DataList entry = list.getEntry(i);
			SimpleData d = entry.finddata("GD");
			// An entry without GD counts as 0 copies.
			distributed += d == null ? 0 : Ulib.atoi(d.getData());
		}
		return distributed >= copies;
	}

	protected String data(String code) {
		SimpleData d = stack.finddata(code);
		return d == null ? null : d.getData();
	}
}
