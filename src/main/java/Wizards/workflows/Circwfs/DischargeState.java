package Wizards.workflows.Circwfs;

import com.sirsi.platform.dataspace.SimpleData;
import com.sirsi.platform.wizard.StateObject;

/**
 * The state of the Discharge wizard. Its behaviour properties are the ones the discharge property
 * screen writes into the wizard's data: "wt" display user info, "wd" dialog when not charged,
 * "wf" user ID in the list of discharges. Whether the item ID is cleared is the wizard property
 * PROP_DISCHARGE_CLEARITEM_NS, named and read as checkout reads PROP_CHECKOUT_CLEARITEM_NS.
 */
public class DischargeState extends StateObject {

	/** True when the property's datacode holds "Y". */
	protected boolean prop(String code) {
		SimpleData d = stack.finddata(code);
		// Anything but "Y", a missing datacode included, is false.
		return d != null && "Y".equals(d.getData());
	}

	/** Display the user's block above the item ID. */
	public boolean dispUserProp() {
		return prop("wt");
	}

	/** True unless the property is "N"; with "N" the screen offers its own clear control. */
	public boolean clearItemNSProp() {
		// Read from the JVM system properties, not the wizard's data; unset means the item ID is
		// cleared.
		return !"N".equals(System.getProperty("PROP_DISCHARGE_CLEARITEM_NS"));
	}

	/** The list of discharges shows the user of each item. */
	public boolean dischargeUserInListNSProp() {
		return prop("wf");
	}

	/** A dialog comes up when the item was not charged (no message column then). */
	public boolean dialogNotChargedProp() {
		return prop("wd");
	}
}
