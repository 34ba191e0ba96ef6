package Wizards.workflows.Vendorswfs;

import com.sirsi.platform.wizard.StateObject;

/**
 * The glossary of a vendor's alerts: the host opens it on the alert label of the vendor lookup.
 */
public class VendorAlertsState extends StateObject {
	/** Which alerts: the number the screen gives. */

	public VendorAlertsState(int kind) {
	}
}
